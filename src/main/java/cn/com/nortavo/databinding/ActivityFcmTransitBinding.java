/*
 * Wraps the activity_fcm_transit layout, whose ConstraintLayout root is the only view held.
 * inflate builds the tree and passes it to bind, and bind casts the root and wraps it without
 * looking up any child views.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.nortavo.R;

public final class ActivityFcmTransitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityFcmTransitBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFcmTransitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFcmTransitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_fcm_transit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFcmTransitBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit null check is the only validation; a null
    // argument produces a NullPointerException whose message is just the text "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityFcmTransitBinding((ConstraintLayout) rootView);
  }
}
