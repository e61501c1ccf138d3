/*
 * Binds an item_recycler_select_common layout, whose ConstraintLayout root holds an ImageView, a
 * CustomAutoLowerCaseTextView and a plain View. inflate builds the tree and delegates to bind.
 * bind finds the three children in order, then calls the private constructor. A missing child ends
 * binding with a NullPointerException that names it, so every field of a returned binding is
 * non-null.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemRecyclerSelectCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView layoutmain;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitle;

  @NonNull
  public final View viewLine;

  private ItemRecyclerSelectCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView layoutmain, @NonNull CustomAutoLowerCaseTextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.layoutmain = layoutmain;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSelectCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSelectCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so root is the ConstraintLayout. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_recycler_select_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSelectCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutmain;
      // The result is cast to ImageView at this assignment. A view of another class with this id
      // throws ClassCastException instead of reaching the missing-id path.
      ImageView layoutmain = ViewBindings.findChildViewById(rootView, id);
      if (layoutmain == null) {
        break missingId;
      }

      // A literal int id is stored in id just like the R fields, so a failed lookup is reported by
      // whatever resource name it resolves to.
      id = 2131363546;
      CustomAutoLowerCaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as View, so any view class with this id is accepted. Only its absence can fail this
      // step.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All three lookups have returned non-null by now. A root that is not a ConstraintLayout
      // still throws ClassCastException here.
      return new ItemRecyclerSelectCommonBinding((ConstraintLayout) rootView, layoutmain, tvTitle,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
