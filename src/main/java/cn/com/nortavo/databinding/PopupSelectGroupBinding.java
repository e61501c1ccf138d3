/*
 * Declares the data-binding contract for the group selection popup: the popup container, its
 * RecyclerView, title text and swipe view, plus a bindable String item. The static inflate and
 * bind methods all go through ViewDataBinding with the popup_select_group layout id. They use
 * DataBindingUtil's default component unless one is passed, and return the concrete subclass the
 * data binding library maps to that layout.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;

public abstract class PopupSelectGroupBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final View swipeUp;

  /**
   * Written by the subclass's setItem and read by getItem; it is null until set.
   */
  @Bindable
  protected String mItem;

  /**
   * The subclass supplies the child views it has already located. _localFieldCount is the number
   * of observable fields it tracks.
   */
  protected PopupSelectGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPopup, RecyclerView mRecyclerView, TextView popupTitle, View swipeUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPopup = llPopup;
    this.mRecyclerView = mRecyclerView;
    this.popupTitle = popupTitle;
    this.swipeUp = swipeUp;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static PopupSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded, so attaching is left to the library's inflation rather than done
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSelectGroupBinding>inflateInternal(inflater, R.layout.popup_select_group, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSelectGroupBinding>inflateInternal(inflater, R.layout.popup_select_group, null, false, component);
  }

  @NonNull
  public static PopupSelectGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSelectGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving this layout id to a PopupSelectGroupBinding subclass, so
    // the view must come from popup_select_group.
    return (PopupSelectGroupBinding)bind(component, view, R.layout.popup_select_group);
  }
}
