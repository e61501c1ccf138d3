/*
 * Gives typed access to the two text views of the search hint row, tvAdd and tvNameEn, under a
 * RelativeLayout root. The no-parent inflate overload forwards to the three-argument one with a
 * null parent. That overload inflates, optionally attaches, and then calls bind to resolve the
 * children by id.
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

public final class ItemSearchHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAdd;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNameEn;

  private ItemSearchHintBinding(@NonNull RelativeLayout rootView,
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
  public static ItemSearchHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without any layout params taken from a container, and
    // it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHintBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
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

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new ItemSearchHintBinding((RelativeLayout) rootView, tvAdd, tvNameEn);
    }
    // This line is reached only through a break, so id holds the resource id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
