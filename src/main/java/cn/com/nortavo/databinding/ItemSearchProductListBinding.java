/*
 * Gives typed access to the search product list row: a RelativeLayout root with the tvAdd and
 * tvNameEn text views. It uses the same ids as the search hint row but inflates its own layout.
 * Callers reach bind either directly or through inflate, and bind throws if either view is
 * missing.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemSearchProductListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAdd;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNameEn;

  private ItemSearchProductListBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomAutoLowerCaseTextView tvAdd, @NonNull CustomAutoLowerCaseTextView tvNameEn) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvNameEn = tvNameEn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. When attachToParent is true, the view is added
    // to parent on the next line, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_search_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchProductListBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.tv_add;
      // A missing tvAdd breaks out before tvNameEn is ever searched, so only the first absent view
      // is reported.
      CustomAutoLowerCaseTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_name_en;
      CustomAutoLowerCaseTextView tvNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEn == null) {
        break missingId;
      }

      return new ItemSearchProductListBinding((RelativeLayout) rootView, tvAdd, tvNameEn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing tv_name_en gives a message ending in the full resource name
    // cn.com.nortavo:id/tv_name_en.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
