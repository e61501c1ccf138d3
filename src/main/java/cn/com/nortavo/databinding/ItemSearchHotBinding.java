/*
 * Binds the hot-search item layout, a LinearLayout root holding the tvHotCode and tvHotName text
 * views. inflate builds the tree and passes it to bind. bind resolves both children by id and
 * stops at the first one missing; otherwise it builds a binding whose final fields stay fixed for
 * its lifetime.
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

public final class ItemSearchHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvHotCode;

  @NonNull
  public final CustomAutoLowerCaseTextView tvHotName;

  private ItemSearchHotBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoLowerCaseTextView tvHotCode, @NonNull CustomAutoLowerCaseTextView tvHotName) {
    this.rootView = rootView;
    this.tvHotCode = tvHotCode;
    this.tvHotName = tvHotName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root.
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.tv_hot_code;
      CustomAutoLowerCaseTextView tvHotCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCode == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so if this lookup fails the exception names
      // tv_hot_name rather than tv_hot_code.
      id = R.id.tv_hot_name;
      CustomAutoLowerCaseTextView tvHotName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotName == null) {
        break missingId;
      }

      return new ItemSearchHotBinding((LinearLayout) rootView, tvHotCode, tvHotName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the package-qualified name, so a missing tv_hot_name gives a message
    // ending in cn.com.nortavo:id/tv_hot_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
