/*
 * Typed handle for the proof upload layout: it holds nine view references, including the included
 * title view wrapped in its own CommonTitleLayoutBinding, plus one bindable click listener slot.
 * ActivityProofUploadBindingImpl finds the views and passes them to the constructor. The
 * constructor first hands the component, root and observed-field count to ViewDataBinding, then
 * stores each view in a final field. Every static inflate and bind overload ends in one of two
 * ViewDataBinding entry points keyed by R.layout.activity_proof_upload. The short forms fill in
 * DataBindingUtil's default component.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.page.mine.activity.ProofUploadActivity;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public abstract class ActivityProofUploadBinding extends ViewDataBinding {
  @NonNull
  public final CustomAutoLowerCaseTextView customAutoLowerCaseTextView3;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llDocuments;

  @NonNull
  public final RecyclerView rcyProofDocument;

  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDscp;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNext;

  @NonNull
  public final CustomAutoLowerCaseTextView tvText1;

  @NonNull
  public final CustomAutoLowerCaseTextView tvText2;

  /**
   * Written only by the subclass's setClickListener and read back by getClickListener. It stays
   * null until a listener is set.
   */
  @Bindable
  protected ProofUploadActivity mClickListener;

  /**
   * Argument order must match the casts in the subclass constructor. The fields are final, so the
   * view references cannot change after construction.
   */
  protected ActivityProofUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAutoLowerCaseTextView customAutoLowerCaseTextView3, ImageView ivType,
      LinearLayout llDocuments, RecyclerView rcyProofDocument,
      CommonTitleLayoutBinding titleLayout, CustomAutoLowerCaseTextView tvDscp,
      CustomAutoLowerCaseTextView tvNext, CustomAutoLowerCaseTextView tvText1,
      CustomAutoLowerCaseTextView tvText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customAutoLowerCaseTextView3 = customAutoLowerCaseTextView3;
    this.ivType = ivType;
    this.llDocuments = llDocuments;
    this.rcyProofDocument = rcyProofDocument;
    this.titleLayout = titleLayout;
    this.tvDscp = tvDscp;
    this.tvNext = tvNext;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  /**
   * The body is supplied by ActivityProofUploadBindingImpl, where it only stores the value.
   */
  public abstract void setClickListener(@Nullable ProofUploadActivity clickListener);

  @Nullable
  public ProofUploadActivity getClickListener() {
    // Returns the last stored listener, not anything read back from the views.
    return mClickListener;
  }

  @NonNull
  public static ActivityProofUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. When attachToRoot is true,
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProofUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_proof_upload and returns the binding created for
    // it, typed through the type argument.
    return ViewDataBinding.<ActivityProofUploadBinding>inflateInternal(inflater, R.layout.activity_proof_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProofUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProofUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false leaves the inflated view detached for the caller to
    // place.
    return ViewDataBinding.<ActivityProofUploadBinding>inflateInternal(inflater, R.layout.activity_proof_upload, null, false, component);
  }

  public static ActivityProofUploadBinding bind(@NonNull View view) {
    // Used when the view was already inflated from this layout. It resolves the binding through
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProofUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so passing a view from a different layout fails at the
    // cast.
    return (ActivityProofUploadBinding)bind(component, view, R.layout.activity_proof_upload);
  }
}
