/*
 * Concrete binding for the retail client layout. The constructor collects the views into a slot
 * array and then schedules a full first pass. Changes to the two variables are recorded as bits in
 * a mask. executeBindings takes the mask and reapplies only what changed. isShow drives
 * clCalendarView's visibility through a helper, and clickListener sets click handlers on five
 * views. All reads and writes of the mask are guarded by synchronized(this).
 */
package cn.com.nortavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.R;

public class FragmentRetailClientBindingImpl extends FragmentRetailClientBinding {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, for example R.id.cl_account to
     * slot 7. Slots 0 to 6 have no entry here; those are the root and the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_account, 7);
        sViewsWithIds.put(R.id.tv_title_acc_no, 8);
        sViewsWithIds.put(R.id.tv_title_trading_vol, 9);
        sViewsWithIds.put(R.id.tv_filter_select, 10);
        sViewsWithIds.put(R.id.iv_dropdown, 11);
        sViewsWithIds.put(R.id.tv_trading_vol, 12);
        sViewsWithIds.put(R.id.cl_calendar, 13);
        sViewsWithIds.put(R.id.tv_title_details, 14);
        sViewsWithIds.put(R.id.cl_sd, 15);
        sViewsWithIds.put(R.id.ic_sd, 16);
        sViewsWithIds.put(R.id.tv_start_date, 17);
        sViewsWithIds.put(R.id.iv_icon, 18);
        sViewsWithIds.put(R.id.cl_ed, 19);
        sViewsWithIds.put(R.id.ic_ed, 20);
        sViewsWithIds.put(R.id.tv_end_date, 21);
        sViewsWithIds.put(R.id.appbarlayout, 22);
        sViewsWithIds.put(R.id.tv_calendar, 23);
        sViewsWithIds.put(R.id.calendarView1, 24);
        sViewsWithIds.put(R.id.refreshlayout, 25);
        sViewsWithIds.put(R.id.scroll_view, 26);
        sViewsWithIds.put(R.id.ll_empty, 27);
        sViewsWithIds.put(R.id.img_noData, 28);
        sViewsWithIds.put(R.id.rv_rebate_list, 29);
    }

    /**
     * A single forwarding listener, created the first time a non-null clickListener is bound and
     * reused by later passes.
     */
    private OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, but the constructor ends by calling invalidateAll, which replaces
     * the value with 0x4. Any non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;


    public FragmentRetailClientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 30 slots, numbered 0 to 29, which matches the highest slot index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentRetailClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[22]
            , (com.haibin.calendarview.CalendarView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[27]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[25]
            , (cn.com.nortavo.view.MyRecyclerView) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[23]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[21]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[10]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[17]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[8]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[14]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[9]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[12]
            );
        // Clears the tags on the seven views at slots 0 to 6, which are the views that binding
        // expressions write to.
        this.clCalendarView.setTag(null);
        this.clChooseDate.setTag(null);
        this.clDropdown.setTag(null);
        this.ivClearDate.setTag(null);
        this.ivLeftC.setTag(null);
        this.ivRightC.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run last so that the first executeBindings applies both variables, even if neither
        // setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping any pending bits. Bit 0x4 falls inside
                // both masks tested in executeBindings, so nothing is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check happens under the lock so it sees the latest bits set by the setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged: 9 for isShow and
        // 4 for clickListener.
        if (9 == variableId) {
            setIsShow((Boolean) variable);
        }
        else if (4 == variableId) {
            setClickListener((cn.com.nortavo.page.mine.activity.ib.fragment.RetailClientFragment) variable);
        }
        else {
            // Unknown ids change nothing, and returning false tells the caller the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShow(@Nullable Boolean IsShow) {
        // The field is written first and the dirty bit second. notifyPropertyChanged alerts
        // observers, and requestRebind schedules executeBindings, which later reads the field.
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable cn.com.nortavo.page.mine.activity.ib.fragment.RetailClientFragment ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 selects only the listener block in executeBindings, so changing the listener
            // leaves clCalendarView's visibility untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no tracked observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step. A setter called during the pass
            // then sets bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShow = mIsShow;
        cn.com.nortavo.page.mine.activity.ib.fragment.RetailClientFragment clickListener = mClickListener;

        // 0x5 covers isShow or a full refresh. For example, after only setIsShow the mask is 0x1:
        // 0x1 & 0x5 = 1, so this runs, while 0x1 & 0x6 = 0 skips the listener block.
        if ((dirtyFlags & 0x5L) != 0) {
                cn.com.nortavo.page.mine.adapter.BindingAdapterKt.changeVisiiblity(this.clCalendarView, isShow);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // clChooseDate and ivClearDate receive the fragment itself as their listener.
                // clDropdown, ivLeftC and ivRightC go through the forwarding stub. With a null
                // clickListener, all five end up with a null listener.
                this.clChooseDate.setOnClickListener(clickListener);
            OnClickListenerImpl clickListenerOnClick = null;
            if (clickListener != null) {
                if (this.mClickListenerOnClickAndroidViewViewOnClickListener == null) {
                    this.mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the stub itself for a non-null fragment and null otherwise, so
                // the views never get a stub holding a null target.
                clickListenerOnClick = this.mClickListenerOnClickAndroidViewViewOnClickListener.setValue(clickListener);
            }
            this.clDropdown.setOnClickListener(clickListenerOnClick);
            this.ivClearDate.setOnClickListener(clickListener);
            this.ivLeftC.setOnClickListener(clickListenerOnClick);
            this.ivRightC.setOnClickListener(clickListenerOnClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.com.nortavo.page.mine.activity.ib.fragment.RetailClientFragment value;
        public OnClickListenerImpl setValue(cn.com.nortavo.page.mine.activity.ib.fragment.RetailClientFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The stub only reaches views after setValue was given a non-null fragment, so value
            // is set whenever a click arrives through it.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): isShow
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
