/*
 * Holds the root LinearLayout of the item_ib_lower_level layout together with five child views
 * resolved by id, so callers read them as typed fields rather than looking them up again. Both
 * inflate overloads end in bind, and a caller holding an already inflated view can call bind
 * directly. bind resolves every child before constructing the object, so any instance it returns
 * has all fields set; if a child is absent it throws instead of returning a partial binding.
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

public final class ItemIbLowerLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLevelIb;

  @NonNull
  public final CustomAutoLowerCaseTextView tvIbNickname;

  @NonNull
  public final CustomAutoLowerCaseTextView tvLowerLevelNum;

  @NonNull
  public final CustomAutoLowerCaseTextView tvMyIbAccount;

  @NonNull
  public final CustomAutoLowerCaseTextView verticalDashLine;

  private ItemIbLowerLevelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLevelIb, @NonNull CustomAutoLowerCaseTextView tvIbNickname,
      @NonNull CustomAutoLowerCaseTextView tvLowerLevelNum,
      @NonNull CustomAutoLowerCaseTextView tvMyIbAccount,
      @NonNull CustomAutoLowerCaseTextView verticalDashLine) {
    this.rootView = rootView;
    this.llLevelIb = llLevelIb;
    this.tvIbNickname = tvIbNickname;
    this.tvLowerLevelNum = tvLowerLevelNum;
    this.tvMyIbAccount = tvMyIbAccount;
    this.verticalDashLine = verticalDashLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIbLowerLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot build LayoutParams for the root and its layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIbLowerLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams; attaching is done
    // by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ib_lower_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIbLowerLevelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.ll_level_ib;
      // Lookup order decides which id the exception names: if ll_level_ib and tv_myIbAccount are
      // both absent, the message reports ll_level_ib.
      LinearLayout llLevelIb = ViewBindings.findChildViewById(rootView, id);
      if (llLevelIb == null) {
        break missingId;
      }

      id = R.id.tv_ibNickname;
      CustomAutoLowerCaseTextView tvIbNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvIbNickname == null) {
        break missingId;
      }

      id = R.id.tv_LowerLevelNum;
      CustomAutoLowerCaseTextView tvLowerLevelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLowerLevelNum == null) {
        break missingId;
      }

      id = R.id.tv_myIbAccount;
      CustomAutoLowerCaseTextView tvMyIbAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIbAccount == null) {
        break missingId;
      }

      id = R.id.vertical_dash_line;
      CustomAutoLowerCaseTextView verticalDashLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalDashLine == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException unless the
      // root is a LinearLayout.
      return new ItemIbLowerLevelBinding((LinearLayout) rootView, llLevelIb, tvIbNickname,
          tvLowerLevelNum, tvMyIbAccount, verticalDashLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
