/*
 * Declares the binding type for the item_common layout. It holds final references to three of the
 * layout's views and the bindable item string, and leaves setItem for a subclass to implement. The
 * static inflate methods build the view tree from that layout, and the bind methods wrap a tree
 * that already exists. The overloads without a component argument forward to the deprecated ones,
 * passing DataBindingUtil's default component.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.R;

public abstract class ItemCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ConstraintLayout rvItem;

  @NonNull
  public final View viewLine1;

  /**
   * Read by getItem. Only the subclass's setItem writes it, so it stays null until the first call.
   */
  @Bindable
  protected String mItem;

  protected ItemCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelected, ConstraintLayout rvItem, View viewLine1) {
    // The base class receives the component, the root and the local field count before the three
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.rvItem = rvItem;
    this.viewLine1 = viewLine1;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true. It returns the resulting binding, cast to this type.
    return ViewDataBinding.<ItemCommonBinding>inflateInternal(inflater, R.layout.item_common, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the new view comes back detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ItemCommonBinding>inflateInternal(inflater, R.layout.item_common, null, false, component);
  }

  public static ItemCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view is of another type.
    return (ItemCommonBinding)bind(component, view, R.layout.item_common);
  }
}
