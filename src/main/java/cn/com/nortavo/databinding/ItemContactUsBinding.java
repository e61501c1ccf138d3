/*
 * Declares the binding type for the item_contact_us layout, with final references to five of its
 * views and no bindable variables. The static inflate methods build the view tree from that
 * layout, and the bind methods wrap a tree that already exists. The overloads without a component
 * argument forward to the deprecated ones, passing DataBindingUtil's default component.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public abstract class ItemContactUsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomAutoLowerCaseTextView title;

  @NonNull
  public final View viewLine10;

  /**
   * Stores the views that the subclass pulled out of the layout. The base constructor first
   * receives the component, the root and the local field count.
   */
  protected ItemContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmail, ImageView ivCopy, ImageView ivIcon, CustomAutoLowerCaseTextView title,
      View viewLine10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmail = clEmail;
    this.ivCopy = ivCopy;
    this.ivIcon = ivIcon;
    this.title = title;
    this.viewLine10 = viewLine10;
  }

  @NonNull
  public static ItemContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry point. It uses DataBindingUtil's default component and leaves parent
    // handling to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true. It returns the resulting binding, cast to this type.
    return ViewDataBinding.<ItemContactUsBinding>inflateInternal(inflater, R.layout.item_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the view comes back detached.
    return ViewDataBinding.<ItemContactUsBinding>inflateInternal(inflater, R.layout.item_contact_us, null, false, component);
  }

  public static ItemContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view is of another type.
    return (ItemContactUsBinding)bind(component, view, R.layout.item_contact_us);
  }
}
