/*
 * Holds typed references to the views of the change-password layout and its four bindable
 * variables, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. The variable setters are abstract: a concrete subclass implements them
 * and turns each assignment into a scheduled rebind, while the getters here only read the
 * protected fields. Each overload without a component argument passes DataBindingUtil's default
 * component to the overload that takes one. Every path therefore ends in inflateInternal or bind
 * with R.layout.activity_change_password.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.R;
import cn.com.nortavo.page.mine.activity.ChangePasswordActivity;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  /**
   * A nested binding for the included title layout rather than a plain view, so the title's own
   * child views are reached through it.
   */
  @NonNull
  public final CommonTitleLayoutBinding commonTitleLayout;

  @NonNull
  public final ComposeView composeView;

  /**
   * The three password inputs each pair with the eye icon of the same suffix (Curr, New, Retype),
   * and the subclass drives each pair from one Boolean.
   */
  @NonNull
  public final EditText etCurrPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etRetypePwd;

  @NonNull
  public final ImageView ivShowCurrPwd;

  @NonNull
  public final ImageView ivShowNewPwd;

  @NonNull
  public final ImageView ivShowRetypePwd;

  @NonNull
  public final LinearLayout llCurrPassword;

  @NonNull
  public final LinearLayout llNewPassword;

  @NonNull
  public final LinearLayout llRetypePassword;

  @NonNull
  public final CustomAutoLowerCaseTextView tvConfirm;

  /**
   * Read back by getClickListener; the subclass routes clicks on the three eye icons and the
   * confirm view to this activity's onClick.
   */
  @Bindable
  protected ChangePasswordActivity mClickListener;

  /**
   * A boxed Boolean, so null can reach the view logic as well as true or false.
   */
  @Bindable
  protected Boolean mIsShowCurrPwd;

  @Bindable
  protected Boolean mIsShowNewPwd;

  @Bindable
  protected Boolean mIsShowRetypePwd;

  /**
   * Only stores the views; _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayoutBinding commonTitleLayout, ComposeView composeView, EditText etCurrPwd,
      EditText etNewPwd, EditText etRetypePwd, ImageView ivShowCurrPwd, ImageView ivShowNewPwd,
      ImageView ivShowRetypePwd, LinearLayout llCurrPassword, LinearLayout llNewPassword,
      LinearLayout llRetypePassword, CustomAutoLowerCaseTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.composeView = composeView;
    this.etCurrPwd = etCurrPwd;
    this.etNewPwd = etNewPwd;
    this.etRetypePwd = etRetypePwd;
    this.ivShowCurrPwd = ivShowCurrPwd;
    this.ivShowNewPwd = ivShowNewPwd;
    this.ivShowRetypePwd = ivShowRetypePwd;
    this.llCurrPassword = llCurrPassword;
    this.llNewPassword = llNewPassword;
    this.llRetypePassword = llRetypePassword;
    this.tvConfirm = tvConfirm;
  }

  /**
   * The subclass implementation also marks the listener dirty and requests a rebind, so writing
   * mClickListener directly would leave the views unchanged.
   */
  public abstract void setClickListener(@Nullable ChangePasswordActivity clickListener);

  @Nullable
  public ChangePasswordActivity getClickListener() {
    return mClickListener;
  }

  public abstract void setIsShowCurrPwd(@Nullable Boolean isShowCurrPwd);

  @Nullable
  public Boolean getIsShowCurrPwd() {
    return mIsShowCurrPwd;
  }

  public abstract void setIsShowNewPwd(@Nullable Boolean isShowNewPwd);

  @Nullable
  public Boolean getIsShowNewPwd() {
    return mIsShowNewPwd;
  }

  public abstract void setIsShowRetypePwd(@Nullable Boolean isShowRetypePwd);

  @Nullable
  public Boolean getIsShowRetypePwd() {
    return mIsShowRetypePwd;
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root at once; when root is null,
   * attachToRoot has no effect.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the view detached, the same as the one-argument overload.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  /**
   * Used when the layout was already inflated elsewhere, for example by setContentView, and only
   * the binding object is needed.
   */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
