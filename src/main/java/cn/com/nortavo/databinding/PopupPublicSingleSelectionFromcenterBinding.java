/*
 * Binds the centred single-choice popup layout to typed references for its title and confirm text
 * views, under a LinearLayout root. inflate builds the view tree and defers to bind, which
 * resolves both children or throws naming the one it could not find.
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

public final class PopupPublicSingleSelectionFromcenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvYes;

  private PopupPublicSingleSelectionFromcenterBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoLowerCaseTextView tvTitle, @NonNull CustomAutoLowerCaseTextView tvYes) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPublicSingleSelectionFromcenterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPublicSingleSelectionFromcenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only in the addView below, so parent must be non-null whenever
    // attachToParent is true. With a null parent and false, the root is inflated without layout
    // params from a parent.
    View root = inflater.inflate(R.layout.popup_public_single_selection_fromcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPublicSingleSelectionFromcenterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // If tv_Title resolves but tv_Yes does not, id still holds R.id.tv_Yes at the break, so the
    // exception names tv_Yes.
    missingId: {
      id = R.id.tv_Title;
      CustomAutoLowerCaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_Yes;
      CustomAutoLowerCaseTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      return new PopupPublicSingleSelectionFromcenterBinding((LinearLayout) rootView, tvTitle,
          tvYes);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact id
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
