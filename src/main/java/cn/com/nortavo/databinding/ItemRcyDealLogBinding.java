/*
 * Binds the item_rcy_deal_log layout, whose root is a LinearLayout, to two text views beneath it.
 * inflate creates the tree and passes it to bind, which finds both IDs in order and throws, naming
 * the first one that is absent.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemRcyDealLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDate;

  @NonNull
  public final CustomAutoLowerCaseTextView tvLog;

  private ItemRcyDealLogBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoLowerCaseTextView tvDate, @NonNull CustomAutoLowerCaseTextView tvLog) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvLog = tvLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcyDealLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcyDealLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; a true attachToParent then adds it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rcy_deal_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcyDealLogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so if tvDate exists but tvLog does not, the break leaves id at
    // R.id.tvLog and the message names it.
    missingId: {
      id = R.id.tvDate;
      CustomAutoLowerCaseTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLog;
      CustomAutoLowerCaseTextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise a ClassCastException is
      // thrown here.
      return new ItemRcyDealLogBinding((LinearLayout) rootView, tvDate, tvLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
