/*
 * Binds the item_identity_ertificate_image layout: inflate builds the tree and bind collects its
 * children by id for the private constructor, which stores them in final fields. Six of the seven
 * fields are looked up under the root, while rlIdentityEnsureRoot is the root view itself. A
 * missing child makes bind throw a NullPointerException that names the first id not found.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;

public final class ItemIdentityErtificateImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIdentityEnsure;

  @NonNull
  public final ImageView ivMaterial;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final RelativeLayout rlDocumentsReady;

  /**
   * Refers to the same view that getRoot returns, not to a separate child.
   */
  @NonNull
  public final LinearLayout rlIdentityEnsureRoot;

  @NonNull
  public final TextView tvUpload;

  private ItemIdentityErtificateImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivIdentityEnsure,
      @NonNull ImageView ivMaterial, @NonNull ImageView ivUpload,
      @NonNull RelativeLayout rlDocumentsReady, @NonNull LinearLayout rlIdentityEnsureRoot,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivIdentityEnsure = ivIdentityEnsure;
    this.ivMaterial = ivMaterial;
    this.ivUpload = ivUpload;
    this.rlDocumentsReady = rlDocumentsReady;
    this.rlIdentityEnsureRoot = rlIdentityEnsureRoot;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdentityErtificateImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdentityErtificateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the root is added to it afterwards when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_identity_ertificate_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdentityErtificateImageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named.
    int id;
    // Lookups run iv_Delete, iv_IdentityEnsure, iv_Material, ivUpload, rlDocumentsReady, tvUpload;
    // for example a missing ivUpload exits with id set to R.id.ivUpload after three successful
    // finds, and tvUpload is never checked.
    missingId: {
      id = R.id.iv_Delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_IdentityEnsure;
      ImageView ivIdentityEnsure = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityEnsure == null) {
        break missingId;
      }

      id = R.id.iv_Material;
      ImageView ivMaterial = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterial == null) {
        break missingId;
      }

      id = R.id.ivUpload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.rlDocumentsReady;
      RelativeLayout rlDocumentsReady = ViewBindings.findChildViewById(rootView, id);
      if (rlDocumentsReady == null) {
        break missingId;
      }

      // No lookup or null check here: this is the root itself, cast directly, so it cannot be
      // missing, but a root of another type throws ClassCastException before tvUpload is searched.
      LinearLayout rlIdentityEnsureRoot = (LinearLayout) rootView;

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The first and seventh arguments are the same LinearLayout.
      return new ItemIdentityErtificateImageBinding((LinearLayout) rootView, ivDelete,
          ivIdentityEnsure, ivMaterial, ivUpload, rlDocumentsReady, rlIdentityEnsureRoot, tvUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
