/*
 * Binds the dialog_add_material layout's delete icon, documents list and confirm, format and title
 * texts to typed fields under a LinearLayout root. Both inflate methods end in bind, which can
 * also be called on a view already inflated from that layout. bind searches for the five children
 * in a fixed order and builds the instance only if all are found, otherwise throwing with the name
 * of the first missing ID.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class DialogAddMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final CustomAutoLowerCaseTextView tvConfirm;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFormat;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitle;

  private DialogAddMaterialBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RecyclerView rvDocuments, @NonNull CustomAutoLowerCaseTextView tvConfirm,
      @NonNull CustomAutoLowerCaseTextView tvFormat, @NonNull CustomAutoLowerCaseTextView tvTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rvDocuments = rvDocuments;
    this.tvConfirm = tvConfirm;
    this.tvFormat = tvFormat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddMaterialBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id at the failed ID; for example, with
    // rvDocuments absent, the search stops there and tv_confirm, tvFormat and tv_title are never
    // checked.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rvDocuments;
      RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvDocuments == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      CustomAutoLowerCaseTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvFormat;
      CustomAutoLowerCaseTextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomAutoLowerCaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAddMaterialBinding((LinearLayout) rootView, ivDelete, rvDocuments, tvConfirm,
          tvFormat, tvTitle);
    }
    // getResourceName turns the numeric ID into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception straight out of bind and both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
