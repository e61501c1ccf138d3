/*
 * Implements the sub-IB binding. The static table gives each id-carrying view a slot in the
 * bindings array that mapBindings fills; the constructor reads those slots into the parent's
 * fields and then forces a full first bind. setIsShow and setClickListener each store their value,
 * set their own bit in mDirtyFlags, notify observers and request a rebind. executeBindings later
 * takes all pending bits at once and updates only the parts whose masks match. OnClickListenerImpl
 * is a reusable wrapper that forwards clicks to the fragment's onClick.
 */
package cn.com.nortavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.R;

public class FragmentSubIbBindingImpl extends FragmentSubIbBinding  {

    /**
     * No included layouts exist, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, cl_account goes to
        // slot 7, which the constructor casts to ConstraintLayout and passes on as clAccount.
        sViewsWithIds = new SparseIntArray();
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
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    /**
     * The array size of 30 covers slots 0 to 29. Slot 0 is the root ConstraintLayout, and slots 7
     * to 29 come from sViewsWithIds.
     */
    public FragmentSubIbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 6 are not in sViewsWithIds. They are the six views executeBindings writes to:
     * clDropdown is 1, clChooseDate 2, ivClearDate 3, clCalendarView 4, ivLeftC 5 and ivRightC 6.
     * mapBindings finds them through their binding tags.
     */
    private FragmentSubIbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Once a tagged view has been captured, its binding tag is set to null. This leaves those
        // views, and the root below, with no tag.
        this.clCalendarView.setTag(null);
        this.clChooseDate.setTag(null);
        this.clDropdown.setTag(null);
        this.ivClearDate.setTag(null);
        this.ivLeftC.setTag(null);
        this.ivRightC.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so the library can return this instance for the same
        // view later.
        setRootTag(root);
        // The first executeBindings applies both groups, because the full-invalidation bit 0x4 is
        // in both masks, 0x5 and 0x6.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x4 alone already covers both variable
                // groups.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters write under. Any nonzero value means a
        // rebind is still pending.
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
        // 9 and 4 are the ids that setIsShow and setClickListener pass to notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (9 == variableId) {
            setIsShow((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setClickListener((cn.com.nortavo.page.mine.activity.ib.fragment.SubIBFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShow(@Nullable java.lang.Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            // Example: with no pending flags, this leaves 0x1. In executeBindings, 0x1 & 0x5 is
            // nonzero but 0x1 & 0x6 is zero, so only the visibility is reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // The rebind is requested rather than run here, so the views change when the library
        // executes pending bindings, not during this call.
        super.requestRebind();
    }
    public void setClickListener(@Nullable cn.com.nortavo.page.mine.activity.ib.fragment.SubIBFragment ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable local fields, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // raises fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShow = mIsShow;
        cn.com.nortavo.page.mine.activity.ib.fragment.SubIBFragment clickListener = mClickListener;
        OnClickListenerImpl clickListenerOnClickAndroidViewViewOnClickListener = null;

        // Runs when the listener bit 0x2 or the full bit 0x4 is set. The wrapper is created once
        // and then rebound to the current fragment, so repeated rebinds do not allocate new
        // listeners.
        if ((dirtyFlags & 0x6L) != 0) {
                if (clickListener != null) {
                    // reuse one cached listener wrapper around clickListener::onClick
                    clickListenerOnClickAndroidViewViewOnClickListener = (((mClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnClickAndroidViewViewOnClickListener).setValue(clickListener));
                }
        }
        // Runs when the isShow bit 0x1 or the full bit 0x4 is set. A null isShow is passed on as
        // is.
        if ((dirtyFlags & 0x5L) != 0) {
                cn.com.nortavo.page.mine.adapter.BindingAdapterKt.changeVisiiblity(this.clCalendarView, isShow);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // clChooseDate and ivClearDate take the fragment directly as their
                // View.OnClickListener, while the other three views get the wrapper. Both paths
                // end in the fragment's onClick with the clicked view.
                this.clChooseDate.setOnClickListener(clickListener);
                // A null fragment sets a null listener, which removes any earlier click handler
                // from the view.
                this.clDropdown.setOnClickListener((((clickListener) == null) ? (OnClickListenerImpl)null : clickListenerOnClickAndroidViewViewOnClickListener));
                this.ivClearDate.setOnClickListener(clickListener);
                this.ivLeftC.setOnClickListener((((clickListener) == null) ? (OnClickListenerImpl)null : clickListenerOnClickAndroidViewViewOnClickListener));
                this.ivRightC.setOnClickListener((((clickListener) == null) ? (OnClickListenerImpl)null : clickListenerOnClickAndroidViewViewOnClickListener));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.com.nortavo.page.mine.activity.ib.fragment.SubIBFragment value;
        /**
         * Returns null when given null, so the caller's result is either a wrapper ready to
         * forward clicks or null.
         */
        public OnClickListenerImpl setValue(cn.com.nortavo.page.mine.activity.ib.fragment.SubIBFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the stored fragment.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShow
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
