/*
 * Holds typed references to the views of the activity_setting layout plus two bindable variables:
 * a SettingActivity used as the click target and a Boolean that drives visibility. The constructor
 * receives every view already resolved and stores each in a final field, so nothing here searches
 * the view tree. Both setters are abstract; the subclass stores the value, marks it dirty and
 * schedules a rebind, while the getters here only return the stored field. Every inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_setting, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.R;
import cn.com.nortavo.page.mine.activity.SettingActivity;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;
import cn.com.nortavo.view.SwitchView;

/**
 * Left abstract: the setters and the binding pass live in a subclass, and callers receive that
 * subclass through the static factories typed as this class.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Every ConstraintLayout field with the cl prefix gets the shared click listener in the
   * subclass's binding pass. The three LinearLayout cl fields get no listener.
   */
  @NonNull
  public final ConstraintLayout clAboutUs;

  /**
   * Its visibility follows isShow through changeLLVisibility, and it gets no click listener.
   */
  @NonNull
  public final LinearLayout clAccountSecurity;

  @NonNull
  public final LinearLayout clAppSetting;

  @NonNull
  public final ConstraintLayout clAppVersion;

  @NonNull
  public final ConstraintLayout clChangePhoneNo;

  @NonNull
  public final ConstraintLayout clChangePwd;

  @NonNull
  public final ConstraintLayout clChangeTrxPwd;

  @NonNull
  public final ConstraintLayout clClearCache;

  @NonNull
  public final ConstraintLayout clDisclaimer;

  @NonNull
  public final ConstraintLayout clDisplaySetting;

  @NonNull
  public final ConstraintLayout clHelpCenter;

  @NonNull
  public final ConstraintLayout clJournal;

  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final ConstraintLayout clLoginDetail;

  @NonNull
  public final ConstraintLayout clManageWallet;

  @NonNull
  public final LinearLayout clOther;

  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final ConstraintLayout clQuickClose;

  @NonNull
  public final ConstraintLayout clTheme;

  /**
   * A nested binding rather than a view. The subclass builds it with CommonTitleLayoutBinding.bind
   * from the view in slot 20, and passes null when that slot is empty.
   */
  @NonNull
  public final CommonTitleLayoutBinding commonTitleLayout;

  /**
   * The imageView and iv fields are located by id only, and no binding expression touches them.
   */
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivAboutUs;

  @NonNull
  public final ImageView ivAppVersion;

  @NonNull
  public final ImageView ivChangePhoneNo;

  @NonNull
  public final ImageView ivChangePwd;

  @NonNull
  public final ImageView ivChangeTrxPwd;

  @NonNull
  public final ImageView ivClearCache;

  @NonNull
  public final ImageView ivDisclaimer;

  @NonNull
  public final ImageView ivDisplaySetting;

  @NonNull
  public final ImageView ivHelpCenter;

  @NonNull
  public final ImageView ivJournal;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivLoginDetail;

  @NonNull
  public final ImageView ivManageWallet;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivQuickClose;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final ConstraintLayout llParent;

  /**
   * Shares the rows' click listener, so a tap reaches SettingActivity.onClick with this view as
   * the argument.
   */
  @NonNull
  public final SwitchView svFastFlat;

  /**
   * Of the text views only tvLogout takes part in binding, with a click listener and isShow
   * visibility; the rest are only located by id.
   */
  @NonNull
  public final CustomAutoLowerCaseTextView titleAppSetting;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAppVersion;

  @NonNull
  public final CustomAutoLowerCaseTextView tvLogout;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSelectedDisplay;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSelectedLang;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSelectedTheme;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitleAccSecurity;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitleOther;

  @NonNull
  public final CustomAutoLowerCaseTextView tvWipeCache;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine10;

  @NonNull
  public final View viewLine11;

  @NonNull
  public final View viewLine12;

  @NonNull
  public final View viewLine13;

  @NonNull
  public final View viewLine14;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  @NonNull
  public final View viewLine7;

  @NonNull
  public final View viewLine8;

  @NonNull
  public final View viewLine9;

  /**
   * Null until setClickListener runs; setting it back to null removes the listeners on the next
   * binding pass.
   */
  @Bindable
  protected SettingActivity mClickListener;

  /**
   * Boxed, so it may be null; the subclass hands it unchanged, null included, to the visibility
   * adapters.
   */
  @Bindable
  protected Boolean mIsShow;

  /**
   * Arguments arrive in a fixed order that the subclass matches slot by slot. Many share a type,
   * so swapping two ConstraintLayout or View arguments would still compile but attach fields to
   * the wrong views.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAboutUs, LinearLayout clAccountSecurity, LinearLayout clAppSetting,
      ConstraintLayout clAppVersion, ConstraintLayout clChangePhoneNo,
      ConstraintLayout clChangePwd, ConstraintLayout clChangeTrxPwd,
      ConstraintLayout clClearCache, ConstraintLayout clDisclaimer,
      ConstraintLayout clDisplaySetting, ConstraintLayout clHelpCenter, ConstraintLayout clJournal,
      ConstraintLayout clLanguage, ConstraintLayout clLoginDetail,
      ConstraintLayout clManageWallet, LinearLayout clOther, ConstraintLayout clPrivacyPolicy,
      ConstraintLayout clQuickClose, ConstraintLayout clTheme,
      CommonTitleLayoutBinding commonTitleLayout, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, ImageView ivAboutUs, ImageView ivAppVersion,
      ImageView ivChangePhoneNo, ImageView ivChangePwd, ImageView ivChangeTrxPwd,
      ImageView ivClearCache, ImageView ivDisclaimer, ImageView ivDisplaySetting,
      ImageView ivHelpCenter, ImageView ivJournal, ImageView ivLanguage, ImageView ivLoginDetail,
      ImageView ivManageWallet, ImageView ivPrivacy, ImageView ivQuickClose, ImageView ivTheme,
      ConstraintLayout llParent, SwitchView svFastFlat,
      CustomAutoLowerCaseTextView titleAppSetting, CustomAutoLowerCaseTextView tvAppVersion,
      CustomAutoLowerCaseTextView tvLogout, CustomAutoLowerCaseTextView tvSelectedDisplay,
      CustomAutoLowerCaseTextView tvSelectedLang, CustomAutoLowerCaseTextView tvSelectedTheme,
      CustomAutoLowerCaseTextView tvTitleAccSecurity, CustomAutoLowerCaseTextView tvTitleOther,
      CustomAutoLowerCaseTextView tvWipeCache, View viewLine, View viewLine1, View viewLine10,
      View viewLine11, View viewLine12, View viewLine13, View viewLine14, View viewLine3,
      View viewLine4, View viewLine5, View viewLine6, View viewLine7, View viewLine8,
      View viewLine9) {
    // Gives ViewDataBinding the component, the root and the count of observed local fields before
    // any field is set; the subclass passes 0 because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAboutUs = clAboutUs;
    this.clAccountSecurity = clAccountSecurity;
    this.clAppSetting = clAppSetting;
    this.clAppVersion = clAppVersion;
    this.clChangePhoneNo = clChangePhoneNo;
    this.clChangePwd = clChangePwd;
    this.clChangeTrxPwd = clChangeTrxPwd;
    this.clClearCache = clClearCache;
    this.clDisclaimer = clDisclaimer;
    this.clDisplaySetting = clDisplaySetting;
    this.clHelpCenter = clHelpCenter;
    this.clJournal = clJournal;
    this.clLanguage = clLanguage;
    this.clLoginDetail = clLoginDetail;
    this.clManageWallet = clManageWallet;
    this.clOther = clOther;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clQuickClose = clQuickClose;
    this.clTheme = clTheme;
    this.commonTitleLayout = commonTitleLayout;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ivAboutUs = ivAboutUs;
    this.ivAppVersion = ivAppVersion;
    this.ivChangePhoneNo = ivChangePhoneNo;
    this.ivChangePwd = ivChangePwd;
    this.ivChangeTrxPwd = ivChangeTrxPwd;
    this.ivClearCache = ivClearCache;
    this.ivDisclaimer = ivDisclaimer;
    this.ivDisplaySetting = ivDisplaySetting;
    this.ivHelpCenter = ivHelpCenter;
    this.ivJournal = ivJournal;
    this.ivLanguage = ivLanguage;
    this.ivLoginDetail = ivLoginDetail;
    this.ivManageWallet = ivManageWallet;
    this.ivPrivacy = ivPrivacy;
    this.ivQuickClose = ivQuickClose;
    this.ivTheme = ivTheme;
    this.llParent = llParent;
    this.svFastFlat = svFastFlat;
    this.titleAppSetting = titleAppSetting;
    this.tvAppVersion = tvAppVersion;
    this.tvLogout = tvLogout;
    this.tvSelectedDisplay = tvSelectedDisplay;
    this.tvSelectedLang = tvSelectedLang;
    this.tvSelectedTheme = tvSelectedTheme;
    this.tvTitleAccSecurity = tvTitleAccSecurity;
    this.tvTitleOther = tvTitleOther;
    this.tvWipeCache = tvWipeCache;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine10 = viewLine10;
    this.viewLine11 = viewLine11;
    this.viewLine12 = viewLine12;
    this.viewLine13 = viewLine13;
    this.viewLine14 = viewLine14;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
    this.viewLine7 = viewLine7;
    this.viewLine8 = viewLine8;
    this.viewLine9 = viewLine9;
  }

  /**
   * The implementation stores the activity, sets dirty bit 0x1, notifies property id 4 and
   * requests a rebind, so the listeners change on the next pass rather than immediately.
   */
  public abstract void setClickListener(@Nullable SettingActivity clickListener);

  @Nullable
  public SettingActivity getClickListener() {
    return mClickListener;
  }

  /**
   * Same flow as setClickListener, with bit 0x2 and property id 9; the five visibility-bound views
   * change only when the pending bindings run.
   */
  public abstract void setIsShow(@Nullable Boolean isShow);

  @Nullable
  public Boolean getIsShow() {
    return mIsShow;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_setting through the data binding machinery and
    // returns the binding for that layout, typed here as ActivitySettingBinding.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() itself,
    // for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_setting, since bind chooses the binding
    // class by that layout id.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
