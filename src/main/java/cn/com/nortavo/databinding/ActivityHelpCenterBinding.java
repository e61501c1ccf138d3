/*
 * Declares the data-binding type for the activity_help_center layout. It holds final references to
 * the layout's children and one bindable variable, mClickListener, whose setter is abstract and
 * supplied by a subclass. Every static inflate and bind overload leads into ViewDataBinding's
 * inflateInternal or bind with this layout id. They use DataBindingUtil's default component when
 * none is given and return the instance as this type.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.R;
import cn.com.nortavo.page.mine.activity.HelpCenterActivity;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;
import cn.com.nortavo.view.MyRecyclerView;

public abstract class ActivityHelpCenterBinding extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout clList;

   /**
    * An included layout, exposed as its own nested binding rather than as a plain view.
    */
   @NonNull
   public final CommonTitleLayoutBinding commonTitleLayout;

   @NonNull
   public final ImageView imgNoData;

   @NonNull
   public final LinearLayout llEmpty;

   @NonNull
   public final MyRecyclerView rvParent;

   @NonNull
   public final CustomAutoLowerCaseTextView tvLiveChat;

   /**
    * Written by the subclass's setClickListener and read back by getClickListener; it stays null
    * until a listener is set.
    */
   @Bindable
   protected HelpCenterActivity mClickListener;

   protected ActivityHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout clList, @NonNull CommonTitleLayoutBinding commonTitleLayout,
      @NonNull ImageView imgNoData, @NonNull LinearLayout llEmpty, @NonNull MyRecyclerView rvParent,
      @NonNull CustomAutoLowerCaseTextView tvLiveChat) {
      super(_bindingComponent, _root, _localFieldCount);
      this.clList = clList;
      this.commonTitleLayout = commonTitleLayout;
      this.imgNoData = imgNoData;
      this.llEmpty = llEmpty;
      this.rvParent = rvParent;
      this.tvLiveChat = tvLiveChat;
   }

   /**
    * Implementations store the listener and schedule a rebind so that the change reaches the
    * views.
    */
   public abstract void setClickListener(@Nullable HelpCenterActivity clickListener);

   @Nullable
   public HelpCenterActivity getClickListener() {
      return this.mClickListener;
   }

   @NonNull
   public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      // The non-deprecated overloads differ from the deprecated ones only in supplying the default
      // component themselves.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, root, attachToRoot, component);
   }

   @NonNull
   public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      // Passes a null parent and false, so the root is neither attached nor given parent layout
      // parameters.
      return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, null, false, component);
   }

   public static ActivityHelpCenterBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
      return (ActivityHelpCenterBinding)bind(component, view, R.layout.activity_help_center);
   }
}
