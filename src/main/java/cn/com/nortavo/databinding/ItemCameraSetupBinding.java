/*
 * Declares the data-binding holder for the camera setup item: one text view plus two bindable
 * variables, position and text. The setters are abstract and are implemented by the subclass,
 * while the getters read the protected fields that subclass writes. Every inflate and bind
 * overload ends in ViewDataBinding with the item_camera_setup layout. The overloads without a
 * component supply DataBindingUtil's default component.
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

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public abstract class ItemCameraSetupBinding extends ViewDataBinding {
  @NonNull
  public final CustomAutoLowerCaseTextView tvItem;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected String mText;

  protected ItemCameraSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAutoLowerCaseTextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  /**
   * Null is accepted. The implementation stores the value and schedules a rebind so the view
   * reflects it.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ItemCameraSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCameraSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal performs both inflation and attachment, so parent handling is left to the
    // library rather than done here.
    return ViewDataBinding.<ItemCameraSetupBinding>inflateInternal(inflater, R.layout.item_camera_setup, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCameraSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCameraSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCameraSetupBinding>inflateInternal(inflater, R.layout.item_camera_setup, null, false, component);
  }

  @NonNull
  public static ItemCameraSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCameraSetupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed to item_camera_setup, so the view passed in should be the root of that
    // layout.
    return (ItemCameraSetupBinding)bind(component, view, R.layout.item_camera_setup);
  }
}
