/*
 * Concrete binding for the rebate statement layout; it keeps two variables in step with the views
 * through a three-bit dirty mask. Construction maps the root into 27 slots, casts them into the
 * parent's fields, then sets the invalidate-all bit. Each setter stores its value, ORs in its own
 * bit, notifies property observers and requests a rebind. executeBindings takes and clears the
 * mask under the instance lock and reapplies only what changed. isShow drives clCalendarView's
 * visibility, and clickListener is set on four clickable views.
 */
package cn.com.nortavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.R;
import cn.com.nortavo.page.mine.activity.ib.RebateStatementActivity;
import cn.com.nortavo.page.mine.adapter.BindingAdapterKt;

public class ActivityRebateStatementBindingImpl extends ActivityRebateStatementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No includes are registered, so the title view is located by id through slot 6 and wrapped by
    // hand in the constructor.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.common_title_layout, 6);
    sViewsWithIds.put(R.id.cl_account_info, 7);
    sViewsWithIds.put(R.id.tv_title_pending_rbt, 8);
    sViewsWithIds.put(R.id.tv_pending_rbt, 9);
    sViewsWithIds.put(R.id.cl_calendar, 10);
    sViewsWithIds.put(R.id.tv_title_details, 11);
    sViewsWithIds.put(R.id.cl_sd, 12);
    sViewsWithIds.put(R.id.ic_sd, 13);
    sViewsWithIds.put(R.id.tv_start_date, 14);
    sViewsWithIds.put(R.id.iv_icon, 15);
    sViewsWithIds.put(R.id.cl_ed, 16);
    sViewsWithIds.put(R.id.ic_ed, 17);
    sViewsWithIds.put(R.id.tv_end_date, 18);
    sViewsWithIds.put(R.id.appbarlayout, 19);
    sViewsWithIds.put(R.id.tv_calendar, 20);
    sViewsWithIds.put(R.id.calendarView1, 21);
    sViewsWithIds.put(R.id.refreshlayout, 22);
    sViewsWithIds.put(R.id.scroll_view, 23);
    sViewsWithIds.put(R.id.ll_empty, 24);
    sViewsWithIds.put(R.id.img_noData, 25);
    sViewsWithIds.put(R.id.rv_rebate_list, 26);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityRebateStatementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 27 slots: 0 through 5 are the root and the five views with bound expressions, found through
    // their tags. Slots 6 through 26 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private ActivityRebateStatementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[19]
        , (com.haibin.calendarview.CalendarView) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , bindings[6] != null ? CommonTitleLayoutBinding.bind((View) bindings[6]) : null
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[24]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[22]
        , (cn.com.nortavo.view.MyRecyclerView) bindings[26]
        , (androidx.core.widget.NestedScrollView) bindings[23]
        , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[20]
        , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[18]
        , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[9]
        , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[14]
        , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[11]
        , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[8]
        );
    // These five views, plus mboundView0 below, are the ones found through tags rather than ids,
    // so their tags are cleared here.
    this.clCalendarView.setTag(null);
    this.clChooseDate.setTag(null);
    this.ivClearDate.setTag(null);
    this.ivLeftC.setTag(null);
    this.ivRightC.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root, so a later bind on the same view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit. Both masks in executeBindings, 0x5 and 0x6, include it,
        // so the first pass refreshes every bound view.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True until executeBindings resets the mask to zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 9 maps to isShow and id 4 to the click listener. Unknown ids return false.
    if (9 == variableId) {
      setIsShow((Boolean) variable);
    }
    else if (4 == variableId) {
      setClickListener((RebateStatementActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsShow(@Nullable Boolean IsShow) {
    this.mIsShow = IsShow;
    synchronized(this) {
        // Bit 0x1 is picked up by the 0x5 mask in executeBindings.
        mDirtyFlags |= 0x1L;
    }
    // Notifies property-change callbacks using the same id that setVariable routes to this setter.
    notifyPropertyChanged(9);
    // Several setter calls before the pass runs only OR more bits into the same mask, so they are
    // applied in one pass.
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable RebateStatementActivity ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
        // Bit 0x2 is picked up by the 0x6 mask.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the local field count passed up is 0, so this never
    // triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit for the next pass instead of losing it.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Reading the fields into locals gives this pass one consistent snapshot of both variables.
    java.lang.Boolean isShow = mIsShow;
    cn.com.nortavo.page.mine.activity.ib.RebateStatementActivity clickListener = mClickListener;
    // 0x5 combines the isShow bit and the invalidate-all bit. For example, after only
    // setClickListener the flags are 0x2, and this block is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
        // A null isShow is passed on unchanged; how it maps to visibility is decided by
        // BindingAdapterKt.changeVisiiblity.
        BindingAdapterKt.changeVisiiblity(this.clCalendarView, isShow);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // A null listener removes the click handler from all four views.
        this.clChooseDate.setOnClickListener(clickListener);
        this.ivClearDate.setOnClickListener(clickListener);
        this.ivLeftC.setOnClickListener(clickListener);
        this.ivRightC.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isShow
      flag 1 (0x2L): clickListener
      flag 2 (0x4L): invalidate all
  flag mapping end*/
}
