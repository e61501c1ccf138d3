/*
 * Declares the data-binding holder for item_parent_customer_service. It exposes a RecyclerView
 * rvChild, a text view textView9 and a bindable title string. The class is abstract:
 * ItemParentCustomerServiceBindingImpl supplies setTitle and the code that pushes the title into
 * the view. The static inflate and bind methods obtain instances through ViewDataBinding using
 * this layout's id.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public abstract class ItemParentCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final CustomAutoLowerCaseTextView textView9;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementation
   * passes 0.
   */
  protected ItemParentCustomerServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvChild, CustomAutoLowerCaseTextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChild = rvChild;
    this.textView9 = textView9;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default binding component from DataBindingUtil. The overload that takes an explicit
   * component is deprecated.
   */
  @NonNull
  public static ItemParentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemParentCustomerServiceBinding>inflateInternal(inflater, R.layout.item_parent_customer_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemParentCustomerServiceBinding>inflateInternal(inflater, R.layout.item_parent_customer_service, null, false, component);
  }

  public static ItemParentCustomerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParentCustomerServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the lookup yields the binding for item_parent_customer_service,
    // then casts the result to this type.
    return (ItemParentCustomerServiceBinding)bind(component, view, R.layout.item_parent_customer_service);
  }
}
