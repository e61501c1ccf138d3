/*
 * Implements the journal binding: the constructor maps the layout's views into a 17-slot array
 * once, hands them to the parent, and schedules a first binding. Each setter records a dirty bit
 * (0x1 click listener, 0x2 calendar flag), notifies property observers and requests a rebind;
 * executeBindings then takes and clears the bits under the object's lock and updates only the
 * views whose input changed. The click handler is wrapped in one reused OnClickListenerImpl that
 * five views share, and the calendar flag is unboxed and passed to an adapter function for the
 * confirm and submit texts.
 */
package cn.com.nortavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityJournalBindingImpl extends ActivityJournalBinding  {

    /**
     * No included layouts are registered; the title layout in slot 6 is bound through
     * CommonTitleLayoutBinding.bind in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array; slots 0 to 5 go to the root and the
        // views carrying binding tags, so id-based slots start at 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.nortavo.R.id.common_title_layout, 6);
        // This entry's id is written as a literal; its view fills slot 7, which the constructor
        // passes on as tvDate.
        sViewsWithIds.put(2131363885, 7);
        sViewsWithIds.put(cn.com.nortavo.R.id.imageView, 8);
        sViewsWithIds.put(cn.com.nortavo.R.id.appbarlayout, 9);
        sViewsWithIds.put(cn.com.nortavo.R.id.cl_calendar, 10);
        sViewsWithIds.put(cn.com.nortavo.R.id.tv_calendar, 11);
        sViewsWithIds.put(cn.com.nortavo.R.id.calendarView1, 12);
        sViewsWithIds.put(cn.com.nortavo.R.id.scroll_view, 13);
        sViewsWithIds.put(cn.com.nortavo.R.id.ll_empty, 14);
        sViewsWithIds.put(cn.com.nortavo.R.id.img_noData, 15);
        sViewsWithIds.put(cn.com.nortavo.R.id.rv_journal, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    public ActivityJournalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills 17 slots: tagged views by tag, the rest
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityJournalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields; each view is cast from its slot, e.g. slot 9 becomes appbarlayout
        // as mapped above, and slot 6 is wrapped as the title binding or left null if absent.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.haibin.calendarview.CalendarView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , bindings[6] != null ? cn.com.nortavo.databinding.CommonTitleLayoutBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (cn.com.nortavo.view.MyRecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[11]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[5]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[7]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[4]
            );
        // Views found through binding tags have the tags cleared once mapped, so the tags do not
        // remain on the views.
        this.clDate.setTag(null);
        this.ivLeftC.setTag(null);
        this.ivRightC.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvSubmit.setTag(null);
        // Stores this binding on the root so a later lookup of the binding from the view can find
        // it.
        setRootTag(root);
        // Sets the all-bindings flag and schedules the first pass, so views receive initial values
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used by executeBindings (0x4 & 0x5 and 0x4 & 0x6 are both
                // 0x4), so a full invalidation reapplies listener and visibility alike.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same monitor that setters and executeBindings use, so a bit set
        // concurrently is not missed.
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
        // These ids match those passed to notifyPropertyChanged in the setters; any other id
        // changes nothing and returns false, and a value of the wrong type throws
        // ClassCastException.
        if (4 == variableId) {
            setClickListener((cn.com.nortavo.page.mine.activity.JournalActivity) variable);
        }
        else if (3 == variableId) {
            setCalendarIsShow((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable cn.com.nortavo.page.mine.activity.JournalActivity ClickListener) {
        // The field is written before its dirty bit is set, so the pass that sees the bit also
        // sees the new value.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks about the change before the rebind runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setCalendarIsShow(@Nullable Boolean CalendarIsShow) {
        this.mCalendarIsShow = CalendarIsShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        // Schedules the pass rather than running it, so several setter calls in a row collapse
        // into one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are watched, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter arriving during this pass sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.nortavo.page.mine.activity.JournalActivity clickListener = mClickListener;
        java.lang.Boolean calendarIsShow = mCalendarIsShow;
        boolean androidxDatabindingViewDataBindingSafeUnboxCalendarIsShow = false;
        OnClickListenerImpl clickListenerOnClickAndroidViewViewOnClickListener = null;

        // 0x5 covers the listener bit and the full-invalidation bit; e.g. after only
        // setCalendarIsShow, dirtyFlags is 0x2 and 0x2 & 0x5 is 0, so listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null listener leaves the local wrapper null, so the views below have their
                // click handlers cleared; otherwise the single cached wrapper is reused and
                // repointed.
                if (clickListener != null) {
                    // read clickListener::onClick
                    clickListenerOnClickAndroidViewViewOnClickListener = (((mClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnClickAndroidViewViewOnClickListener).setValue(clickListener));
                }
        }
        // 0x6 covers the calendar bit and the full-invalidation bit.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(CalendarIsShow)
                androidxDatabindingViewDataBindingSafeUnboxCalendarIsShow = androidx.databinding.ViewDataBinding.safeUnbox(calendarIsShow);
        }
        // Same mask as the wrapper step above, so views are only touched when that wrapper was
        // recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            // All five views share one wrapper, so JournalActivity.onClick must tell them apart by
            // the view it receives.
            this.clDate.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.ivLeftC.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.ivRightC.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.tvSubmit.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
        }
        // A null flag was unboxed to false above, so both texts receive false in that case.
        if ((dirtyFlags & 0x6L) != 0) {

            // Both texts receive the same unboxed flag through the adapter function.
            cn.com.nortavo.page.mine.adapter.BindingAdapterKt.setTextViewVisibility(this.tvConfirm, androidxDatabindingViewDataBindingSafeUnboxCalendarIsShow);
            cn.com.nortavo.page.mine.adapter.BindingAdapterKt.setTextViewVisibility(this.tvSubmit, androidxDatabindingViewDataBindingSafeUnboxCalendarIsShow);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that click events are forwarded to, replaced on every setValue.
         */
        private cn.com.nortavo.page.mine.activity.JournalActivity value;
        public OnClickListenerImpl setValue(cn.com.nortavo.page.mine.activity.JournalActivity value) {
            this.value = value;
            // Returning null for a null handler lets the caller assign no listener at all rather
            // than a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The value is non-null whenever views hold this wrapper, since setValue hands out the
            // wrapper only for a non-null handler.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): calendarIsShow
    flag mapping end*/
}
