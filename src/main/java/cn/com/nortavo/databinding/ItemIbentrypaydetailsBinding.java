/*
 * Binds the item_ibentrypaydetails layout with no child references, so the binding carries only
 * its root LinearLayout; the inflate overloads inflate the layout and then call bind.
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

public final class ItemIbentrypaydetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemIbentrypaydetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIbentrypaydetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIbentrypaydetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ibentrypaydetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIbentrypaydetailsBinding bind(@NonNull View rootView) {
    // With no children to look up, this check and the cast below are bind's only validation of its
    // input.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new ItemIbentrypaydetailsBinding((LinearLayout) rootView);
  }
}
