/*
 * Concrete binding for activity_ib_profile whose single job is to set one IBProfileActivity as the
 * click listener on four views. The public constructor maps the inflated tree into a ten-slot
 * array, then the private one hands the slots to the base class in its parameter order. A
 * dirty-flag long, guarded by this object's lock, records pending work: setClickListener ORs in
 * 0x1, invalidateAll writes 0x2, and executeBindings snapshots and clears the flags before
 * applying the listener when either bit is set.
 */
package cn.com.nortavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.R;

public class ActivityIbProfileBindingImpl extends ActivityIbProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views with ids but no binding expression get the fixed slots 5 to 9; slots 0 to 4 come from
   * the layout's binding tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.common_title_layout, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.tab_layout, 7);
    sViewsWithIds.put(R.id.view_pager, 8);
    sViewsWithIds.put(R.id.tv_switch_account, 9);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityIbProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 10 has to exceed the highest slot index in use, which is 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityIbProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no observable fields are tracked; casts follow constructor order,
    // not slot order, e.g. ivCustSupport is slot 3 and ivLeft slot 1.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[7]
        , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[9]
        , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[6]
        , (androidx.viewpager.widget.ViewPager) bindings[8]
        );
    // Clears the binding tags that let mapBindings find slots 0 to 4, now that the views are held
    // in fields.
    this.ivCustSupport.setTag(null);
    this.ivLeft.setTag(null);
    this.ivSetting.setTag(null);
    this.llSwitchAccount.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later lookup from the view can return the same
    // instance.
    setRootTag(root);
    // Forces the first binding pass to run, so the listener (even null) is applied once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, dropping a pending 0x1 bit; that is harmless because
        // executeBindings reacts to either bit with the same work.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 4 is the one this class also passes to notifyPropertyChanged for the listener; any other
    // id returns false so the caller knows the layout has no such variable.
    if (4 == variableId) {
      setClickListener((cn.com.nortavo.page.mine.activity.IBProfileActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable cn.com.nortavo.page.mine.activity.IBProfileActivity clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      // ORed so a pending 0x2 from invalidateAll is kept alongside this change.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields bound, no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen under one lock, so a setter racing this pass either lands before
    // the snapshot and is applied now, or after it and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.com.nortavo.page.mine.activity.IBProfileActivity clickListener = mClickListener;
    // Mask 0x3 covers both bits: after construction flags are 0x2, after setClickListener 0x1, and
    // both cases set the listener on all four views.
    if ((dirtyFlags & 0x3L) != 0) {
        this.ivCustSupport.setOnClickListener(clickListener);
        this.ivLeft.setOnClickListener(clickListener);
        this.ivSetting.setOnClickListener(clickListener);
        this.llSwitchAccount.setOnClickListener(clickListener);
    }
  }
  /**
   * Starting value is overwritten with 0x2 by invalidateAll at the end of the constructor, before
   * any binding pass reads it.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
