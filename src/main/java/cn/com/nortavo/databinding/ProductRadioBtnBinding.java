/*
 * Binds product_radio_btn, a layout whose root is itself a RadioButton with no named children.
 * inflate builds it and hands it to bind, which wraps the root after a null check and a cast, so
 * getRoot returns that same button.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.nortavo.R;

/// Binding class for the product radio button layout.
public final class ProductRadioBtnBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ProductRadioBtnBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRadioBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductRadioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_radio_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRadioBtnBinding bind(@NonNull View rootView) {
    // Despite the NonNull annotation, a null argument is rejected here with a NullPointerException
    // whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen; a root that is not a RadioButton throws ClassCastException.
    return new ProductRadioBtnBinding((RadioButton) rootView);
  }
}
