/*
 * Binds the popup_bottom_dialog layout: a RelativeLayout root with a popup LinearLayout and text
 * views for a title, a description and a done action. Both inflate overloads create the tree and
 * pass its root to bind. bind collects the four children by ID and returns them in final fields,
 * so each binding belongs to one view tree.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class PopupBottomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPopDesc;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPopDone;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPopTitle;

  private PopupBottomDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llPopup,
      @NonNull CustomAutoLowerCaseTextView tvPopDesc,
      @NonNull CustomAutoLowerCaseTextView tvPopDone,
      @NonNull CustomAutoLowerCaseTextView tvPopTitle) {
    this.rootView = rootView;
    this.llPopup = llPopup;
    this.tvPopDesc = tvPopDesc;
    this.tvPopDone = tvPopDone;
    this.tvPopTitle = tvPopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's root, which bind requires, while
    // parent still determines layout params. Attaching is done with addView afterwards, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report that child's ID.
    int id;
    missingId: {
      // Lookups run in the order ll_popup, tv_pop_desc, tv_pop_done, tv_pop_title, and id is
      // updated before each one, so it names the view being sought when a break occurs.
      id = R.id.ll_popup;
      LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
      if (llPopup == null) {
        break missingId;
      }

      id = R.id.tv_pop_desc;
      CustomAutoLowerCaseTextView tvPopDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPopDesc == null) {
        break missingId;
      }

      id = R.id.tv_pop_done;
      CustomAutoLowerCaseTextView tvPopDone = ViewBindings.findChildViewById(rootView, id);
      if (tvPopDone == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      CustomAutoLowerCaseTextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      return new PopupBottomDialogBinding((RelativeLayout) rootView, llPopup, tvPopDesc, tvPopDone,
          tvPopTitle);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, so the
    // message shows the layout's ID name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
