/*
 * Declares the view references and the bindable type value for the rebate common item layout, and
 * leaves setType and the binding work to a subclass. Every inflate and bind overload ends in
 * ViewDataBinding's own inflateInternal or bind, given R.layout.item_rebate_common and a binding
 * component. The overloads without a component use the default one from DataBindingUtil. The
 * object returned is whatever binding class the data binding runtime maps to that layout, cast to
 * this type.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public abstract class ItemRebateCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final CustomAutoLowerCaseTextView tvBalance;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDate;

  @NonNull
  public final CustomAutoLowerCaseTextView tvLot;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitleDetails;

  /**
   * Written by ItemRebateCommonBindingImpl.setType and read by getType; it stays null until
   * setType runs.
   */
  @Bindable
  protected String mType;

  protected ItemRebateCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView6, ImageView imageView7, CustomAutoLowerCaseTextView tvBalance,
      CustomAutoLowerCaseTextView tvDate, CustomAutoLowerCaseTextView tvLot,
      CustomAutoLowerCaseTextView tvTitleDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvLot = tvLot;
    this.tvTitleDetails = tvTitleDetails;
  }

  /**
   * ItemRebateCommonBindingImpl stores the value in mType, marks it dirty and schedules a rebind.
   */
  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  @NonNull
  public static ItemRebateCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component held by DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRebateCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding registered for
    // R.layout.item_rebate_common; when attachToRoot is true, the view is added to root.
    return (ItemRebateCommonBinding)ViewDataBinding.<ItemRebateCommonBinding>inflateInternal(inflater, R.layout.item_rebate_common, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRebateCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRebateCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return (ItemRebateCommonBinding)ViewDataBinding.<ItemRebateCommonBinding>inflateInternal(inflater, R.layout.item_rebate_common, null, false, component);
  }

  public static ItemRebateCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRebateCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from R.layout.item_rebate_common; the layout id tells the
    // runtime which binding class to create.
    return (ItemRebateCommonBinding)bind(component, view, R.layout.item_rebate_common);
  }
}
