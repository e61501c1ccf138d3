/*
 * Declares the typed view fields and the click-listener variable for the update layout, and leaves
 * change tracking and binding work to the concrete subclass. Every inflate and bind overload ends
 * in ViewDataBinding's internal inflate or bind with the activity_update layout id. When no
 * component is given, the default component is used. The data binding library picks the concrete
 * class that is returned. The listener is read through getClickListener and set through the
 * abstract setter, which in the subclass marks it dirty and requests a rebind.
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
import cn.com.nortavo.page.common.activity.UpdateActivity;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public abstract class ActivityUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomAutoLowerCaseTextView tvLater;

  @NonNull
  public final CustomAutoLowerCaseTextView tvUpdate;

  @NonNull
  public final CustomAutoLowerCaseTextView tvUpdateInfo;

  @NonNull
  public final CustomAutoLowerCaseTextView tvUpdateTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvUpdateVersion;

  @Bindable
  protected UpdateActivity mClickListener;

  protected ActivityUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, CustomAutoLowerCaseTextView tvLater, CustomAutoLowerCaseTextView tvUpdate,
      CustomAutoLowerCaseTextView tvUpdateInfo, CustomAutoLowerCaseTextView tvUpdateTitle,
      CustomAutoLowerCaseTextView tvUpdateVersion) {
    // The local field count tells the base class how many observable fields it must track for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvLater = tvLater;
    this.tvUpdate = tvUpdate;
    this.tvUpdateInfo = tvUpdateInfo;
    this.tvUpdateTitle = tvUpdateTitle;
    this.tvUpdateVersion = tvUpdateVersion;
  }

  public abstract void setClickListener(@Nullable UpdateActivity clickListener);

  @Nullable
  public UpdateActivity getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, null, false, component);
  }

  public static ActivityUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind resolves the binding for the given layout id, so the cast holds only
    // when the view was inflated from activity_update.
    return (ActivityUpdateBinding)bind(component, view, R.layout.activity_update);
  }
}
