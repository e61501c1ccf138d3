/*
 * Declares the typed view references and the bindable variables of the fragment_profile layout.
 * FragmentProfileBindingImpl supplies the setters and the code that pushes values into views.
 * Callers get an instance from inflate or bind, which resolve the concrete binding through
 * ViewDataBinding using the default component, and then call the setters. Each setter stores its
 * m-prefixed field, marks it dirty and requests a rebind. The getters return only the last value a
 * caller supplied, never a derived one such as the masked amount.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.R;
import cn.com.nortavo.page.mine.activity.ib.ProfileFragment;
import cn.com.nortavo.page.mine.activity.ib.model.ImageBean;
import cn.com.nortavo.page.wisdomnest.bean.HomeUserInfoBean;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Avatar image; FragmentProfileBindingImpl loads mImageBean into it and sends its clicks to
   * mClickListener.
   */
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ConstraintLayout clAccountVerification;

  @NonNull
  public final ConstraintLayout clIb;

  @NonNull
  public final ConstraintLayout clLeverage;

  @NonNull
  public final ConstraintLayout clMiddle1;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final TextView customAutoLowerCaseTextView2;

  @NonNull
  public final ImageFilterView ifvAccountEnd;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivAccountVerification;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCoupon;

  /**
   * Receives mIsShow through the iconVisibility adapter, with false passed when mIsShow is null.
   */
  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivIb;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final ConstraintLayout llEmptyViewMain;

  @NonNull
  public final LinearLayout rlParent;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAccountType;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAccountVerificationType;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAmountTitle;

  /**
   * Shows mAmount only when mIsShow unboxes to true, and a fixed mask otherwise, including when
   * mIsShow is null.
   */
  @NonNull
  public final CustomAutoLowerCaseTextView tvAmountValue;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNickname;

  /**
   * Displays mUserId exactly as set, with no substitution for null.
   */
  @NonNull
  public final CustomAutoLowerCaseTextView tvNober;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStartNum;

  @NonNull
  public final CustomAutoLowerCaseTextView tvVerify;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineAccountVerification;

  /**
   * Supplies the nickname shown in tvNickname and the value handed to the verification-status
   * adapter for tvVerify; null clears the nickname text.
   */
  @Bindable
  protected HomeUserInfoBean.DataBean.ObjBean mPersonalInfo;

  @Bindable
  protected String mUserId;

  /**
   * Three states: null behaves like false both for masking the amount and for the eye icon.
   */
  @Bindable
  protected Boolean mIsShow;

  @Bindable
  protected String mAmount;

  @Bindable
  protected ImageBean mImageBean;

  /**
   * Handed to the account-type adapter for tvAccountType after the null substitution in
   * executeBindings.
   */
  @Bindable
  protected String mAccountType;

  /**
   * Handles clicks on the avatar, the nickname, the eye, the arrow and several rows. Most of these
   * views use it directly as their listener, while clAccountVerification reaches it through a
   * forwarding wrapper.
   */
  @Bindable
  protected ProfileFragment mClickListener;

  /**
   * FragmentProfileBindingImpl passes 0 as _localFieldCount because it watches no observable
   * fields. It takes each view from its mapped bindings array, so the argument order must match
   * this list exactly, since many parameters share a type.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civHead, ConstraintLayout clAccountVerification, ConstraintLayout clIb,
      ConstraintLayout clLeverage, ConstraintLayout clMiddle1, ConstraintLayout clTop,
      ConstraintLayout clUserInfo, TextView customAutoLowerCaseTextView2,
      ImageFilterView ifvAccountEnd, ImageView imageView8, ImageView ivAccountVerification,
      ImageView ivArrow, ImageView ivCoupon, ImageView ivEye, ImageView ivIb, ImageView ivLogo,
      LinearLayout llEmptyView, ConstraintLayout llEmptyViewMain, LinearLayout rlParent,
      CustomAutoLowerCaseTextView tvAccountType,
      CustomAutoLowerCaseTextView tvAccountVerificationType,
      CustomAutoLowerCaseTextView tvAmountTitle, CustomAutoLowerCaseTextView tvAmountValue,
      TextView tvEmptyDesc, CustomAutoLowerCaseTextView tvNickname,
      CustomAutoLowerCaseTextView tvNober, CustomAutoLowerCaseTextView tvStartNum,
      CustomAutoLowerCaseTextView tvVerify, View viewLine, View viewLineAccountVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHead = civHead;
    this.clAccountVerification = clAccountVerification;
    this.clIb = clIb;
    this.clLeverage = clLeverage;
    this.clMiddle1 = clMiddle1;
    this.clTop = clTop;
    this.clUserInfo = clUserInfo;
    this.customAutoLowerCaseTextView2 = customAutoLowerCaseTextView2;
    this.ifvAccountEnd = ifvAccountEnd;
    this.imageView8 = imageView8;
    this.ivAccountVerification = ivAccountVerification;
    this.ivArrow = ivArrow;
    this.ivCoupon = ivCoupon;
    this.ivEye = ivEye;
    this.ivIb = ivIb;
    this.ivLogo = ivLogo;
    this.llEmptyView = llEmptyView;
    this.llEmptyViewMain = llEmptyViewMain;
    this.rlParent = rlParent;
    this.tvAccountType = tvAccountType;
    this.tvAccountVerificationType = tvAccountVerificationType;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvNickname = tvNickname;
    this.tvNober = tvNober;
    this.tvStartNum = tvStartNum;
    this.tvVerify = tvVerify;
    this.viewLine = viewLine;
    this.viewLineAccountVerification = viewLineAccountVerification;
  }

  /**
   * The implementations store the value, set a dirty bit and schedule a rebind; the views change
   * on the next executeBindings pass, not during this call.
   */
  public abstract void setPersonalInfo(@Nullable HomeUserInfoBean.DataBean.ObjBean personalInfo);

  @Nullable
  public HomeUserInfoBean.DataBean.ObjBean getPersonalInfo() {
    return mPersonalInfo;
  }

  public abstract void setUserId(@Nullable String userId);

  @Nullable
  public String getUserId() {
    return mUserId;
  }

  public abstract void setIsShow(@Nullable Boolean isShow);

  @Nullable
  public Boolean getIsShow() {
    return mIsShow;
  }

  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  public abstract void setImageBean(@Nullable ImageBean imageBean);

  @Nullable
  public ImageBean getImageBean() {
    return mImageBean;
  }

  public abstract void setAccountType(@Nullable String accountType);

  @Nullable
  public String getAccountType() {
    return mAccountType;
  }

  public abstract void setClickListener(@Nullable ProfileFragment clickListener);

  @Nullable
  public ProfileFragment getClickListener() {
    return mClickListener;
  }

  /**
   * Delegates with DataBindingUtil's default component; when attachToRoot is true the inflated
   * view is added to root.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_profile through DataBindingUtil and returns the
    // binding subclass registered for that layout.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast assumes the view came from fragment_profile.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
