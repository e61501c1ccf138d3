/*
 * Binds the layout_custom_default layout, whose only bound view is its LinearLayout root. inflate
 * creates the view and passes it to bind, which checks for null and wraps the root without any
 * child lookups.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.nortavo.R;

public final class LayoutCustomDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCustomDefaultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDefaultBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException carrying the message "rootView"; the other
    // bind methods here have no such check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutCustomDefaultBinding((LinearLayout) rootView);
  }
}
