/*
 * Holds the root of line_vertical_black80262626_layout as a View and binds nothing beneath it.
 * inflate inflates the resource and passes the result to bind, which throws on null and otherwise
 * wraps it for getRoot.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.nortavo.R;

/**
 * Generated support class for binding {@code line_vertical_black80262626_layout.xml}.
 */
public final class LineVerticalBlack80262626LayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LineVerticalBlack80262626LayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineVerticalBlack80262626LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineVerticalBlack80262626LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it shape the root's layout params, while attaching stays
    // under the control of attachToParent.
    View root = inflater.inflate(R.layout.line_vertical_black80262626_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineVerticalBlack80262626LayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is stored uncast, so a View of any class is accepted.
    return new LineVerticalBlack80262626LayoutBinding(rootView);
  }
}
