/*
 * Declares the data-binding class for the activity_personal_information layout: it keeps final
 * references to the layout's views plus four bindable variables, namely the user info object, the
 * editing flag, an image bean and the activity used as click listener. The setters are abstract,
 * so a concrete subclass decides how each value reaches the views, while the getters only return
 * whatever sits in the protected fields. The static inflate and bind overloads all go through
 * ViewDataBinding, using the default binding component unless one is passed, and cast the result
 * to this type.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.R;
import cn.com.nortavo.page.mine.activity.PersonalInformationActivity;
import cn.com.nortavo.page.mine.activity.ib.model.ImageBean;
import cn.com.nortavo.page.wisdomnest.bean.HomeUserInfoBean;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView civEditCamera;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clDob;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clMine;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clPhoneNum;

  @NonNull
  public final ConstraintLayout clPor;

  @NonNull
  public final ConstraintLayout clProfilePic;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * Wraps the included title bar as its own binding, so its views are reached through this field
   * instead of directly.
   */
  @NonNull
  public final CommonTitleLayoutBinding include;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDobDesc;

  @NonNull
  public final CustomAutoLowerCaseTextView tvEdit;

  @NonNull
  public final CustomAutoLowerCaseTextView tvEmailDesc;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNameDesc;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPhoneNumDesc;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPor;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPorDesc;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSave;

  /**
   * Editable field, unlike the CustomAutoLowerCaseTextView entries around it.
   */
  @NonNull
  public final EditText tvUsername;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Bindable variables stay null until their setter runs, so each getter below can return null; a
   * subclass has to assign these fields for the getters to see new values.
   */
  @Bindable
  protected HomeUserInfoBean.DataBean.ObjBean mPersonalInfo;

  /**
   * Boxed Boolean, so besides true and false it can hold null when never set, and code unboxing it
   * directly would throw on that null.
   */
  @Bindable
  protected Boolean mIsEditing;

  @Bindable
  protected ImageBean mImageBean;

  @Bindable
  protected PersonalInformationActivity mClickListener;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its per-variable observer slots from it;
   * the view arguments are stored as given, with no null checks here.
   */
  protected ActivityPersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView civEditCamera, CircleImageView civHead,
      ConstraintLayout clCamera, ConstraintLayout clDob, ConstraintLayout clEmail,
      ConstraintLayout clMine, ConstraintLayout clName, ConstraintLayout clPhoneNum,
      ConstraintLayout clPor, ConstraintLayout clProfilePic, ConstraintLayout constraintLayout5,
      CommonTitleLayoutBinding include, CustomAutoLowerCaseTextView tvDobDesc,
      CustomAutoLowerCaseTextView tvEdit, CustomAutoLowerCaseTextView tvEmailDesc,
      CustomAutoLowerCaseTextView tvNameDesc, CustomAutoLowerCaseTextView tvPhoneNumDesc,
      CustomAutoLowerCaseTextView tvPor, CustomAutoLowerCaseTextView tvPorDesc,
      CustomAutoLowerCaseTextView tvSave, EditText tvUsername, View viewLine, View viewLine1,
      View viewLine2, View viewLine3, View viewLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civEditCamera = civEditCamera;
    this.civHead = civHead;
    this.clCamera = clCamera;
    this.clDob = clDob;
    this.clEmail = clEmail;
    this.clMine = clMine;
    this.clName = clName;
    this.clPhoneNum = clPhoneNum;
    this.clPor = clPor;
    this.clProfilePic = clProfilePic;
    this.constraintLayout5 = constraintLayout5;
    this.include = include;
    this.tvDobDesc = tvDobDesc;
    this.tvEdit = tvEdit;
    this.tvEmailDesc = tvEmailDesc;
    this.tvNameDesc = tvNameDesc;
    this.tvPhoneNumDesc = tvPhoneNumDesc;
    this.tvPor = tvPor;
    this.tvPorDesc = tvPorDesc;
    this.tvSave = tvSave;
    this.tvUsername = tvUsername;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  public abstract void setPersonalInfo(@Nullable HomeUserInfoBean.DataBean.ObjBean personalInfo);

  @Nullable
  public HomeUserInfoBean.DataBean.ObjBean getPersonalInfo() {
    return mPersonalInfo;
  }

  public abstract void setIsEditing(@Nullable Boolean isEditing);

  @Nullable
  public Boolean getIsEditing() {
    return mIsEditing;
  }

  public abstract void setImageBean(@Nullable ImageBean imageBean);

  @Nullable
  public ImageBean getImageBean() {
    return mImageBean;
  }

  /**
   * The listener type is the concrete activity class, so only a PersonalInformationActivity (or
   * subclass) can be passed here.
   */
  public abstract void setClickListener(@Nullable PersonalInformationActivity clickListener);

  @Nullable
  public PersonalInformationActivity getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil; the overload below that takes
    // an explicit component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding built for that layout.
    return (ActivityPersonalInformationBinding)ViewDataBinding.<ActivityPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_personal_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout is inflated detached, so the caller has to add the binding's root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPersonalInformationBinding)ViewDataBinding.<ActivityPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_personal_information, null, false, component);
  }

  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; this call resolves
    // to the inherited three-argument ViewDataBinding.bind, not to the overload above.
    return (ActivityPersonalInformationBinding)bind(component, view, R.layout.activity_personal_information);
  }
}
