/*
 * Wraps the inflated sample-photo layout and holds typed references to its overlay frame, close
 * icon, document list and four text views. Callers get an instance from either inflate overload or
 * from bind. inflate builds the view tree and passes its root to bind, which looks up each
 * required child and throws at the first one that is absent. All references are final and are set
 * once by the private constructor.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class FragmentSamplePhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout imageOverlayLayout;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final CustomAutoLowerCaseTextView tvConfirm;

  @NonNull
  public final CustomAutoLowerCaseTextView tvError;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFormat;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the public fields
   * is ever null.
   */
  private FragmentSamplePhotoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout imageOverlayLayout, @NonNull ImageView ivCloseDialog,
      @NonNull RecyclerView rvDocuments, @NonNull CustomAutoLowerCaseTextView tvConfirm,
      @NonNull CustomAutoLowerCaseTextView tvError, @NonNull CustomAutoLowerCaseTextView tvFormat,
      @NonNull CustomAutoLowerCaseTextView tvTitle) {
    this.rootView = rootView;
    this.imageOverlayLayout = imageOverlayLayout;
    this.ivCloseDialog = ivCloseDialog;
    this.rvDocuments = rvDocuments;
    this.tvConfirm = tvConfirm;
    this.tvError = tvError;
    this.tvFormat = tvFormat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSamplePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the returned view tree is detached, and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSamplePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root rather than the
    // parent, and bind receives the root. parent is still passed so the root gets layout params
    // suited to that container.
    View root = inflater.inflate(R.layout.fragment_sample_photo, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSamplePhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource id in id before searching. A break out of this labelled
    // block therefore leaves id naming the view that was missing.
    missingId: {
      // The root itself carries the overlay id, so it is cast rather than searched for. A root
      // that is not a FrameLayout throws ClassCastException here.
      FrameLayout imageOverlayLayout = (FrameLayout) rootView;

      id = R.id.ivCloseDialog;
      // The lookup searches the root's children. The result type is inferred from the variable, so
      // a view of another class under this id fails with ClassCastException rather than returning
      // null.
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.rvDocuments;
      RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvDocuments == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      CustomAutoLowerCaseTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvError;
      CustomAutoLowerCaseTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvFormat;
      CustomAutoLowerCaseTextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomAutoLowerCaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, so getRoot returns this
      // same frame.
      return new FragmentSamplePhotoBinding((FrameLayout) rootView, imageOverlayLayout,
          ivCloseDialog, rvDocuments, tvConfirm, tvError, tvFormat, tvTitle);
    }
    // Converts the numeric id held when the block was left into its resource name, so the
    // exception message names the view the layout lacks, for example the one with id tvError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
