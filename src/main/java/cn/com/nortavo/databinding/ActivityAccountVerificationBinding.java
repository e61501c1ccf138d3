/*
 * Declares the typed handle for the account verification layout. It holds a final reference to
 * each named widget in that layout, plus one bindable variable: the activity that receives clicks.
 * The static inflate and bind methods all pass R.layout.activity_account_verification to
 * ViewDataBinding, either inflating new views or wrapping an existing view tree. The concrete
 * subclass created there fills the fields through the protected constructor. Callers attach the
 * activity with setClickListener, which the subclass defines, and read it back with
 * getClickListener.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.page.mine.activity.AccountVerificationActivity;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public abstract class ActivityAccountVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPoa;

  @NonNull
  public final ConstraintLayout clPoaInfo;

  @NonNull
  public final ConstraintLayout clPoi;

  @NonNull
  public final ConstraintLayout clPoiInfo;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final ImageView ivPoa;

  @NonNull
  public final ImageView ivPoaArrow;

  @NonNull
  public final RecyclerView rcyIdentityCertificate;

  @NonNull
  public final RecyclerView rcyPoa;

  @NonNull
  public final ScrollView svMainLayout;

  /**
   * Holds a nested binding built from the included title view, so the widgets of the title bar are
   * reached through it rather than looked up here.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final CustomAutoLowerCaseTextView tvIdDscp;

  @NonNull
  public final TextView tvIdVerificationTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPoaDscp;

  @NonNull
  public final TextView tvPoaTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPoaVerificationType;

  @NonNull
  public final TextView tvPoaVerify;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPoiVerificationType;

  @NonNull
  public final TextView tvPoiVerify;

  /**
   * The activity bound as clickListener; it stays null until setClickListener is called, and
   * getClickListener returns it as is.
   */
  @Bindable
  protected AccountVerificationActivity mClickListener;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; every view argument is
   * stored unchanged, so the caller must pass views already resolved from the inflated tree.
   */
  protected ActivityAccountVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPoa, ConstraintLayout clPoaInfo,
      ConstraintLayout clPoi, ConstraintLayout clPoiInfo, ImageView ivArrow, ImageView ivId,
      ImageView ivPoa, ImageView ivPoaArrow, RecyclerView rcyIdentityCertificate,
      RecyclerView rcyPoa, ScrollView svMainLayout, CommonTitleLayoutBinding titleLayout,
      CustomAutoLowerCaseTextView tvIdDscp, TextView tvIdVerificationTitle,
      CustomAutoLowerCaseTextView tvPoaDscp, TextView tvPoaTitle,
      CustomAutoLowerCaseTextView tvPoaVerificationType, TextView tvPoaVerify,
      CustomAutoLowerCaseTextView tvPoiVerificationType, TextView tvPoiVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPoa = clPoa;
    this.clPoaInfo = clPoaInfo;
    this.clPoi = clPoi;
    this.clPoiInfo = clPoiInfo;
    this.ivArrow = ivArrow;
    this.ivId = ivId;
    this.ivPoa = ivPoa;
    this.ivPoaArrow = ivPoaArrow;
    this.rcyIdentityCertificate = rcyIdentityCertificate;
    this.rcyPoa = rcyPoa;
    this.svMainLayout = svMainLayout;
    this.titleLayout = titleLayout;
    this.tvIdDscp = tvIdDscp;
    this.tvIdVerificationTitle = tvIdVerificationTitle;
    this.tvPoaDscp = tvPoaDscp;
    this.tvPoaTitle = tvPoaTitle;
    this.tvPoaVerificationType = tvPoaVerificationType;
    this.tvPoaVerify = tvPoaVerify;
    this.tvPoiVerificationType = tvPoiVerificationType;
    this.tvPoiVerify = tvPoiVerify;
  }

  /**
   * Left abstract so the concrete binding can store the value, mark it dirty and schedule a rebind
   * that attaches the click listener to the views; passing null clears their listener on the next
   * rebind.
   */
  public abstract void setClickListener(@Nullable AccountVerificationActivity clickListener);

  @Nullable
  public AccountVerificationActivity getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the returned binding to activity_account_verification; the component
    // argument is forwarded unchanged.
    return ViewDataBinding.<ActivityAccountVerificationBinding>inflateInternal(inflater, R.layout.activity_account_verification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root gets no parent layout parameters until it is added
   * to a container.
   */
  @NonNull
  public static ActivityAccountVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountVerificationBinding>inflateInternal(inflater, R.layout.activity_account_verification, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component instead of
   * inflating a new one.
   */
  public static ActivityAccountVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to activity_account_verification; a binding for another
    // layout would fail here.
    return (ActivityAccountVerificationBinding)bind(component, view, R.layout.activity_account_verification);
  }
}
