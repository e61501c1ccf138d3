/*
 * Keeps the root of line_horizontal_gray809b9b9b_layout as a plain View and binds no children.
 * inflate builds the tree and passes it to bind, which rejects only null before wrapping it, and
 * getRoot returns it unchanged.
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
 * Generated support class for binding {@code line_horizontal_gray809b9b9b_layout.xml}.
 */
public final class LineHorizontalGray809b9b9bLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LineHorizontalGray809b9b9bLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineHorizontalGray809b9b9bLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineHorizontalGray809b9b9bLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only supplies the root's layout params here, because attaching is
    // left to the step below.
    View root = inflater.inflate(R.layout.line_horizontal_gray809b9b9b_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineHorizontalGray809b9b9bLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made, so a root of any View type is accepted.
    return new LineHorizontalGray809b9b9bLayoutBinding(rootView);
  }
}
