/*
 * Defines the data-binding class for the activity_modify_lever layout. It holds typed references
 * to a checkbox, several containers, an included title layout and six text views, plus one
 * bindable click-listener variable of type ModifyLeverActivity. A concrete subclass fills the
 * fields through the protected constructor and implements setClickListener. Callers get an
 * instance only through the static inflate or bind methods. Those methods route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_modify_lever, and
 * the overloads without a component pass DataBindingUtil's default component.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.R;
import cn.com.nortavo.page.mine.activity.ModifyLeverActivity;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public abstract class ActivityModifyLeverBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbWarning;

  @NonNull
  public final ConstraintLayout clLeverage;

  @NonNull
  public final ConstraintLayout clLeverageParent;

  @NonNull
  public final ConstraintLayout clSpace;

  @NonNull
  public final LinearLayout llSelectLeverage;

  /**
   * A nested binding for the included title layout rather than a plain view, so its children are
   * reached through this object.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCurrentLeverNum;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCurrentLeverTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDesiredLeverage;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFinish;

  @NonNull
  public final CustomAutoLowerCaseTextView tvRankName;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTnc;

  @Bindable
  protected ModifyLeverActivity mClickListener;

  /**
   * Stores views the subclass has already located. _localFieldCount goes to ViewDataBinding as the
   * number of observable fields this binding tracks.
   */
  protected ActivityModifyLeverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbWarning, ConstraintLayout clLeverage, ConstraintLayout clLeverageParent,
      ConstraintLayout clSpace, LinearLayout llSelectLeverage, CommonTitleLayoutBinding titleLayout,
      CustomAutoLowerCaseTextView tvCurrentLeverNum,
      CustomAutoLowerCaseTextView tvCurrentLeverTitle,
      CustomAutoLowerCaseTextView tvDesiredLeverage, CustomAutoLowerCaseTextView tvFinish,
      CustomAutoLowerCaseTextView tvRankName, CustomAutoLowerCaseTextView tvTnc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbWarning = cbWarning;
    this.clLeverage = clLeverage;
    this.clLeverageParent = clLeverageParent;
    this.clSpace = clSpace;
    this.llSelectLeverage = llSelectLeverage;
    this.titleLayout = titleLayout;
    this.tvCurrentLeverNum = tvCurrentLeverNum;
    this.tvCurrentLeverTitle = tvCurrentLeverTitle;
    this.tvDesiredLeverage = tvDesiredLeverage;
    this.tvFinish = tvFinish;
    this.tvRankName = tvRankName;
    this.tvTnc = tvTnc;
  }

  /**
   * Implementations must store the listener and schedule a rebind, so the clickable views pick up
   * the new value on the next bindings pass.
   */
  public abstract void setClickListener(@Nullable ModifyLeverActivity clickListener);

  @Nullable
  public ModifyLeverActivity getClickListener() {
    return mClickListener;
  }

  /**
   * Takes an optional parent; passes the default binding component to the four-argument overload.
   */
  @NonNull
  public static ActivityModifyLeverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyLeverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_modify_lever with the given root and attach flag,
    // and returns the binding made for that layout.
    return ViewDataBinding.<ActivityModifyLeverBinding>inflateInternal(inflater, R.layout.activity_modify_lever, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyLeverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyLeverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned root is detached and the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<ActivityModifyLeverBinding>inflateInternal(inflater, R.layout.activity_modify_lever, null, false, component);
  }

  public static ActivityModifyLeverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityModifyLeverBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for an already inflated
    // view; the result is cast to this type.
    return (ActivityModifyLeverBinding)bind(component, view, R.layout.activity_modify_lever);
  }
}
