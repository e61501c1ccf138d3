/*
 * Holds typed references to the views of the change-phone-number layout and its two bindable
 * variables: a click-handling activity and one password-visibility flag. It also offers static
 * factories that inflate that layout or bind a view already inflated from it. Both setters are
 * abstract; the concrete subclass implements them so that an assignment also schedules a rebind,
 * while the getters only read the protected fields. Each overload without a component argument
 * passes DataBindingUtil's default component on, so every path reaches inflateInternal or bind
 * with R.layout.activity_change_phone_number.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.R;
import cn.com.nortavo.page.mine.activity.ChangePhoneNumberActivity;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public abstract class ActivityChangePhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetVerificationCode;

  /**
   * A nested binding for the included title layout, not a plain view; the title's children are
   * reached through it.
   */
  @NonNull
  public final CommonTitleLayoutBinding commonTitleLayout;

  /**
   * The single password input; the subclass drives it and ivShowCurrPwd from mIsShowPwd.
   */
  @NonNull
  public final EditText etCurrPwd;

  @NonNull
  public final EditText etTelEmail;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivShowCurrPwd;

  @NonNull
  public final LinearLayout llCurrPhoneNum;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPhoneNum;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAreaCode;

  @NonNull
  public final CustomAutoLowerCaseTextView tvConfirm;

  @NonNull
  public final TextView tvCurTel;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCurrAreaCode;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCurrDivider;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDivider;

  /**
   * Read back by getClickListener; the subclass routes clicks on the code button, the eye icon,
   * both area-code views and the confirm view to this activity's onClick.
   */
  @Bindable
  protected ChangePhoneNumberActivity mClickListener;

  /**
   * Boxed, so null can be set as well as true or false.
   */
  @Bindable
  protected Boolean mIsShowPwd;

  /**
   * Only stores the views; _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  protected ActivityChangePhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGetVerificationCode,
      CommonTitleLayoutBinding commonTitleLayout, EditText etCurrPwd, EditText etTelEmail,
      EditText etVerificationCode, ImageView ivShowCurrPwd, LinearLayout llCurrPhoneNum,
      LinearLayout llPassword, LinearLayout llPhoneNum, LinearLayout llVerificationCode,
      CustomAutoLowerCaseTextView tvAreaCode, CustomAutoLowerCaseTextView tvConfirm,
      TextView tvCurTel, CustomAutoLowerCaseTextView tvCurrAreaCode,
      CustomAutoLowerCaseTextView tvCurrDivider, CustomAutoLowerCaseTextView tvDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.commonTitleLayout = commonTitleLayout;
    this.etCurrPwd = etCurrPwd;
    this.etTelEmail = etTelEmail;
    this.etVerificationCode = etVerificationCode;
    this.ivShowCurrPwd = ivShowCurrPwd;
    this.llCurrPhoneNum = llCurrPhoneNum;
    this.llPassword = llPassword;
    this.llPhoneNum = llPhoneNum;
    this.llVerificationCode = llVerificationCode;
    this.tvAreaCode = tvAreaCode;
    this.tvConfirm = tvConfirm;
    this.tvCurTel = tvCurTel;
    this.tvCurrAreaCode = tvCurrAreaCode;
    this.tvCurrDivider = tvCurrDivider;
    this.tvDivider = tvDivider;
  }

  /**
   * The subclass implementation also marks the listener dirty and requests a rebind; writing the
   * field directly would leave the views unchanged.
   */
  public abstract void setClickListener(@Nullable ChangePhoneNumberActivity clickListener);

  @Nullable
  public ChangePhoneNumberActivity getClickListener() {
    return mClickListener;
  }

  /**
   * Like setClickListener, the subclass implements this so that the eye icon and password input
   * refresh on the next bind.
   */
  public abstract void setIsShowPwd(@Nullable Boolean isShowPwd);

  @Nullable
  public Boolean getIsShowPwd() {
    return mIsShowPwd;
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root at once; when root is null, attachToRoot has
   * no effect.
   */
  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePhoneNumberBinding>inflateInternal(inflater, R.layout.activity_change_phone_number, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the view detached, the same as the one-argument overload.
    return ViewDataBinding.<ActivityChangePhoneNumberBinding>inflateInternal(inflater, R.layout.activity_change_phone_number, null, false, component);
  }

  /**
   * Used when the layout was already inflated, for example by setContentView, and only the binding
   * is needed.
   */
  @NonNull
  public static ActivityChangePhoneNumberBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding class is built for the view.
    return (ActivityChangePhoneNumberBinding)bind(component, view, R.layout.activity_change_phone_number);
  }
}
