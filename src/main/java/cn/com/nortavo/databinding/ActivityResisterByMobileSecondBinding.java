/*
 * Holds the LinearLayout root of activity_resister_by_mobile_second and its tvFinish text view.
 * inflate produces the layout and hands it to bind, which fails with a NullPointerException naming
 * the tvFinish id when that child is absent.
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

public final class ActivityResisterByMobileSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRegisterRoot;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFinish;

  /**
   * rootView and llRegisterRoot always hold the same LinearLayout, since bind passes the root for
   * both.
   */
  private ActivityResisterByMobileSecondBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRegisterRoot, @NonNull CustomAutoLowerCaseTextView tvFinish) {
    this.rootView = rootView;
    this.llRegisterRoot = llRegisterRoot;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResisterByMobileSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so bind gets the layout root rather than parent; parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityResisterByMobileSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_resister_by_mobile_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResisterByMobileSecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Casting the root throws ClassCastException if it is not a LinearLayout, before the lookup
      // runs.
      LinearLayout llRegisterRoot = (LinearLayout) rootView;

      id = R.id.tvFinish;
      // Searched only among the root's descendants, so a root that itself carries this id does not
      // satisfy the lookup.
      CustomAutoLowerCaseTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      return new ActivityResisterByMobileSecondBinding((LinearLayout) rootView, llRegisterRoot,
          tvFinish);
    }
    // Only tvFinish can reach this point, so the message always names its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
