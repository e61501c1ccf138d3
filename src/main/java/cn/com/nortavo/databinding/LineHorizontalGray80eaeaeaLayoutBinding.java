/*
 * Exposes the root of line_horizontal_gray80eaeaea_layout as a View through getRoot, with no child
 * fields. The inflate overloads inflate the resource and then bind it; bind alone can wrap an
 * existing tree.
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
 * Generated support class for binding {@code line_horizontal_gray80eaeaea_layout.xml}.
 */
public final class LineHorizontalGray80eaeaeaLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LineHorizontalGray80eaeaeaLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineHorizontalGray80eaeaeaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineHorizontalGray80eaeaeaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.line_horizontal_gray80eaeaea_layout, parent, false);
    // The root is added to parent only when asked, and parent must then be non-null or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineHorizontalGray80eaeaeaLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineHorizontalGray80eaeaeaLayoutBinding(rootView);
  }
}
