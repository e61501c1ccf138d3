/*
 * Provides view binding for activity_modify_lever_tips. The LinearLayout root also serves as
 * llModifyLever, and the only child looked up is the RecyclerView for the tips list. inflate
 * inflates the layout, optionally attaches it to a parent, and calls bind. bind throws
 * NullPointerException naming the id when the RecyclerView is absent.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;

public final class ActivityModifyLeverTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: the root view itself carries this binding, so no lookup is
   * needed.
   */
  @NonNull
  public final LinearLayout llModifyLever;

  @NonNull
  public final RecyclerView recyclerModifyLeverTips;

  private ActivityModifyLeverTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llModifyLever, @NonNull RecyclerView recyclerModifyLeverTips) {
    this.rootView = rootView;
    this.llModifyLever = llModifyLever;
    this.recyclerModifyLeverTips = recyclerModifyLeverTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyLeverTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyLeverTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout root, not the parent, is returned and bound;
    // attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_modify_lever_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyLeverTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // Taken straight from the root with no lookup, so this step can never break out of the
      // block.
      LinearLayout llModifyLever = (LinearLayout) rootView;

      id = R.id.recycler_ModifyLeverTips;
      RecyclerView recyclerModifyLeverTips = ViewBindings.findChildViewById(rootView, id);
      if (recyclerModifyLeverTips == null) {
        break missingId;
      }

      return new ActivityModifyLeverTipsBinding((LinearLayout) rootView, llModifyLever,
          recyclerModifyLeverTips);
    }
    // Only the RecyclerView lookup can lead here, so the message always names
    // recycler_ModifyLeverTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
