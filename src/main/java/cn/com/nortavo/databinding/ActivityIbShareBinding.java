/*
 * Binds the activity_ib_share layout: public final fields hold its containers, icons, text views,
 * scroll view and a nested binding for an included title layout, and two bindable values are kept,
 * an IBShareActivity click listener and a qrCode string. A concrete subclass supplies both
 * setters, which decide how the values reach the views; the getters here only return the stored
 * fields. The static inflate and bind overloads all route to ViewDataBinding with
 * R.layout.activity_ib_share, using either the default component from DataBindingUtil or one the
 * caller passes.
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

import cn.com.nortavo.R;
import cn.com.nortavo.page.mine.activity.ib.IBShareActivity;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public abstract class ActivityIbShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDropdown;

  @NonNull
  public final ConstraintLayout clIbShare;

  @NonNull
  public final ConstraintLayout clQr;

  /**
   * A binding object for the included title layout, not a View; its own views are reached through
   * that binding's fields.
   */
  @NonNull
  public final CommonTitleLayoutBinding commonTitleLayout;

  @NonNull
  public final ImageView ivCopyInvitationCode;

  @NonNull
  public final ImageView ivCopyReferralLink;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final ImageView ivEditGroupName;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ConstraintLayout llAccount;

  @NonNull
  public final ConstraintLayout llGroup;

  @NonNull
  public final ScrollView svIbShare;

  @NonNull
  public final CustomAutoLowerCaseTextView titleInvitationCode;

  @NonNull
  public final CustomAutoLowerCaseTextView titleReferralLink;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAccNo;

  /**
   * Declared as plain TextView, unlike most text fields here, so CustomAutoLowerCaseTextView
   * methods are not available on it without a cast.
   */
  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final CustomAutoLowerCaseTextView tvInvitationCode;

  @NonNull
  public final CustomAutoLowerCaseTextView tvInvite;

  @NonNull
  public final CustomAutoLowerCaseTextView tvReferralLink;

  @NonNull
  public final CustomAutoLowerCaseTextView tvShare;

  @NonNull
  public final TextView tvTitleAccNo;

  @Bindable
  protected IBShareActivity mClickListener;

  /**
   * String source for the QR image, stored by setQrCode; null until a value is set.
   */
  @Bindable
  protected String mQrCode;

  /**
   * Views and the nested binding are stored exactly as passed; _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected ActivityIbShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDropdown, ConstraintLayout clIbShare, ConstraintLayout clQr,
      CommonTitleLayoutBinding commonTitleLayout, ImageView ivCopyInvitationCode,
      ImageView ivCopyReferralLink, ImageView ivDropdown, ImageView ivEditGroupName,
      ImageView ivQrCode, ConstraintLayout llAccount, ConstraintLayout llGroup,
      ScrollView svIbShare, CustomAutoLowerCaseTextView titleInvitationCode,
      CustomAutoLowerCaseTextView titleReferralLink, CustomAutoLowerCaseTextView tvAccNo,
      TextView tvGroup, CustomAutoLowerCaseTextView tvInvitationCode,
      CustomAutoLowerCaseTextView tvInvite, CustomAutoLowerCaseTextView tvReferralLink,
      CustomAutoLowerCaseTextView tvShare, TextView tvTitleAccNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDropdown = clDropdown;
    this.clIbShare = clIbShare;
    this.clQr = clQr;
    this.commonTitleLayout = commonTitleLayout;
    this.ivCopyInvitationCode = ivCopyInvitationCode;
    this.ivCopyReferralLink = ivCopyReferralLink;
    this.ivDropdown = ivDropdown;
    this.ivEditGroupName = ivEditGroupName;
    this.ivQrCode = ivQrCode;
    this.llAccount = llAccount;
    this.llGroup = llGroup;
    this.svIbShare = svIbShare;
    this.titleInvitationCode = titleInvitationCode;
    this.titleReferralLink = titleReferralLink;
    this.tvAccNo = tvAccNo;
    this.tvGroup = tvGroup;
    this.tvInvitationCode = tvInvitationCode;
    this.tvInvite = tvInvite;
    this.tvReferralLink = tvReferralLink;
    this.tvShare = tvShare;
    this.tvTitleAccNo = tvTitleAccNo;
  }

  /**
   * Implementations must store into mClickListener, since getClickListener reads that field and
   * nothing else.
   */
  public abstract void setClickListener(@Nullable IBShareActivity clickListener);

  /**
   * Implementations must store into mQrCode and schedule a rebind; how the string affects ivQrCode
   * or other views is decided there.
   */
  public abstract void setQrCode(@Nullable String qrCode);

  @Nullable
  public IBShareActivity getClickListener() {
    return mClickListener;
  }

  @Nullable
  public String getQrCode() {
    // Returns the last value passed to setQrCode, or null if none was set.
    return mQrCode;
  }

  @NonNull
  public static ActivityIbShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), which stays null unless the app registered a
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIbShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, so root must be non-null in
    // that case.
    return ViewDataBinding.<ActivityIbShareBinding>inflateInternal(inflater, R.layout.activity_ib_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIbShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIbShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIbShareBinding>inflateInternal(inflater, R.layout.activity_ib_share, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_ib_share layout, since the lookup is keyed
   * on that layout id.
   */
  public static ActivityIbShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIbShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the runtime returning the binding class mapped to
    // R.layout.activity_ib_share for this view.
    return (ActivityIbShareBinding)bind(component, view, R.layout.activity_ib_share);
  }
}
