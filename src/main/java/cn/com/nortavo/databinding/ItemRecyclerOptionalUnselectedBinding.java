/*
 * Wraps an inflated item_recycler_optional_unselected layout, which has a LinearLayout root and
 * two CustomAutoLowerCaseTextView children, and exposes those children as typed final fields.
 * inflate builds the view tree and passes it to bind. bind looks up every child before it calls
 * the private constructor, so a binding that is returned never holds a null field.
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

public final class ItemRecyclerOptionalUnselectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAdd;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNameEn;

  private ItemRecyclerOptionalUnselectedBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoLowerCaseTextView tvAdd, @NonNull CustomAutoLowerCaseTextView tvNameEn) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvNameEn = tvNameEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerOptionalUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters on the root's XML element have no container to be
    // resolved against, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerOptionalUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root and not the parent. The
    // parent only supplies layout parameters. If attachToParent is true, parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_recycler_optional_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerOptionalUnselectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so a break out of the labeled block leaves id holding
      // the view that was not found.
      id = R.id.tv_add;
      CustomAutoLowerCaseTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_name_en;
      CustomAutoLowerCaseTextView tvNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEn == null) {
        break missingId;
      }

      return new ItemRecyclerOptionalUnselectedBinding((LinearLayout) rootView, tvAdd, tvNameEn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
