/*
 * Declares the typed handle for the activity_mine layout. Public final fields expose each view
 * that has an ID, and seven @Bindable variables hold the data the layout displays. The setters are
 * abstract; ActivityMineBindingImpl implements them so that each one stores its value and
 * schedules a rebind, while the getters here just return the stored field. Callers get an instance
 * from one of the static inflate methods, which inflate R.layout.activity_mine, or from bind,
 * which attaches to a view already inflated from that layout, and then push data through the
 * setters.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.R;
import cn.com.nortavo.page.mine.MineActivity;
import cn.com.nortavo.page.mine.activity.ib.model.ImageBean;
import cn.com.nortavo.page.wisdomnest.bean.HomeUserInfoBean;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMineBinding extends ViewDataBinding {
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
  public final RelativeLayout commonTitleLayout;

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

  @NonNull
  public final ImageView ivCustSupport;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivIb;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout rlParent;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAccountType;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAccountVerificationType;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAmountTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAmountValue;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNickname;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNober;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStartNum;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineAccountVerification;

  /**
   * The field is a Boolean and may be null; ActivityMineBindingImpl unboxes null as false, so the
   * amount stays masked until this is set to true.
   */
  @Bindable
  protected Boolean mIsShow;

  /**
   * The subclass passes this to BindingAdapterKt.accountTypeView for tvAccountType.
   */
  @Bindable
  protected String mAccountType;

  /**
   * Only getUserNick is read from this object, and it fills tvNickname; a null object leaves the
   * nickname text null.
   */
  @Bindable
  protected HomeUserInfoBean.DataBean.ObjBean mPersonalInfo;

  /**
   * Holds the raw amount text; the subclass shows "*****" instead whenever mIsShow is not true.
   */
  @Bindable
  protected String mAmount;

  /**
   * The subclass loads this into civHead through BindingAdapterKt.loadImageWithOptions.
   */
  @Bindable
  protected ImageBean mImageBean;

  /**
   * Shown unchanged in tvNober.
   */
  @Bindable
  protected String mUserId;

  /**
   * Receives the clicks. Some views use the activity directly as their listener and others go
   * through a wrapper that forwards to it.
   */
  @Bindable
  protected MineActivity mClickListener;

  /**
   * _localFieldCount tells the base class how many observable local fields to track;
   * ActivityMineBindingImpl passes 0. The argument order must match the order in which the
   * subclass casts its bindings array.
   */
  protected ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civHead, ConstraintLayout clAccountVerification, ConstraintLayout clIb,
      ConstraintLayout clLeverage, ConstraintLayout clMiddle1, ConstraintLayout clTop,
      ConstraintLayout clUserInfo, RelativeLayout commonTitleLayout,
      TextView customAutoLowerCaseTextView2, ImageFilterView ifvAccountEnd, ImageView imageView8,
      ImageView ivAccountVerification, ImageView ivArrow, ImageView ivCoupon, ImageView ivCustSupport,
      ImageView ivEye, ImageView ivIb, ImageView ivLeft, ImageView ivSetting, LinearLayout rlParent,
      CustomAutoLowerCaseTextView tvAccountType, CustomAutoLowerCaseTextView tvAccountVerificationType,
      CustomAutoLowerCaseTextView tvAmountTitle, CustomAutoLowerCaseTextView tvAmountValue,
      CustomAutoLowerCaseTextView tvNickname, CustomAutoLowerCaseTextView tvNober,
      CustomAutoLowerCaseTextView tvStartNum, CustomAutoLowerCaseTextView tvTitle, View viewLine,
      View viewLineAccountVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHead = civHead;
    this.clAccountVerification = clAccountVerification;
    this.clIb = clIb;
    this.clLeverage = clLeverage;
    this.clMiddle1 = clMiddle1;
    this.clTop = clTop;
    this.clUserInfo = clUserInfo;
    this.commonTitleLayout = commonTitleLayout;
    this.customAutoLowerCaseTextView2 = customAutoLowerCaseTextView2;
    this.ifvAccountEnd = ifvAccountEnd;
    this.imageView8 = imageView8;
    this.ivAccountVerification = ivAccountVerification;
    this.ivArrow = ivArrow;
    this.ivCoupon = ivCoupon;
    this.ivCustSupport = ivCustSupport;
    this.ivEye = ivEye;
    this.ivIb = ivIb;
    this.ivLeft = ivLeft;
    this.ivSetting = ivSetting;
    this.rlParent = rlParent;
    this.tvAccountType = tvAccountType;
    this.tvAccountVerificationType = tvAccountVerificationType;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvNickname = tvNickname;
    this.tvNober = tvNober;
    this.tvStartNum = tvStartNum;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLineAccountVerification = viewLineAccountVerification;
  }

  /**
   * Each setter is paired with a getter below; a getter only returns the last stored value and
   * triggers no binding work.
   */
  public abstract void setIsShow(@Nullable Boolean isShow);

  @Nullable
  public Boolean getIsShow() {
    return mIsShow;
  }

  public abstract void setAccountType(@Nullable String accountType);

  @Nullable
  public String getAccountType() {
    return mAccountType;
  }

  public abstract void setPersonalInfo(@Nullable HomeUserInfoBean.DataBean.ObjBean personalInfo);

  @Nullable
  public HomeUserInfoBean.DataBean.ObjBean getPersonalInfo() {
    return mPersonalInfo;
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

  public abstract void setUserId(@Nullable String userId);

  @Nullable
  public String getUserId() {
    return mUserId;
  }

  public abstract void setClickListener(@Nullable MineActivity clickListener);

  @Nullable
  public MineActivity getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component.
   */
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, null, false, component);
  }

  /**
   * With a parent, that parent supplies the root's layout params, and attachToRoot decides whether
   * the root is added to it.
   */
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, root, attachToRoot, component);
  }

  /**
   * The view must have been inflated from activity_mine, because the result is requested for that
   * layout ID.
   */
  public static ActivityMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ActivityMineBinding; the default component is used unless one is
    // supplied.
    return (ActivityMineBinding)bind(component, view, R.layout.activity_mine);
  }
}
