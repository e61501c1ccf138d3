/*
 * Binds item_nav_letter, a LinearLayout root that also serves as llNavLetterRoot, plus one
 * CustomAutoLowerCaseTextView child. inflate builds the tree and passes it to bind. bind takes the
 * container directly from the root and looks up only the text view.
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

public final class ItemNavLetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNavLetterRoot;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNavLetterRoot;

  private ItemNavLetterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNavLetterRoot,
      @NonNull CustomAutoLowerCaseTextView tvNavLetterRoot) {
    this.rootView = rootView;
    this.llNavLetterRoot = llNavLetterRoot;
    this.tvNavLetterRoot = tvNavLetterRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root; the parent, if any, only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_nav_letter, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavLetterBinding bind(@NonNull View rootView) {
    // The root view itself is the llNavLetterRoot container
    LinearLayout llNavLetterRoot = (LinearLayout) rootView;

    int id;
    // Only tv_NavLetterRoot needs a lookup. The root cast above runs first, so a non-LinearLayout
    // root fails with ClassCastException before any missing-view check.
    missingId: {
      id = R.id.tv_NavLetterRoot;
      CustomAutoLowerCaseTextView tvNavLetterRoot = ViewBindings.findChildViewById(rootView, id);
      if (tvNavLetterRoot == null) {
        break missingId;
      }

      // rootView and llNavLetterRoot are the same object, so getRoot and the field both yield the
      // container.
      return new ItemNavLetterBinding((LinearLayout) rootView, llNavLetterRoot, tvNavLetterRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
