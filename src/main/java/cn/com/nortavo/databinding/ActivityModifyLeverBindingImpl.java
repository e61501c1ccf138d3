/*
 * Binds the leverage-change layout by mapping its twelve views into a bindings array and handing
 * them to the parent constructor. It wires one shared click listener onto llSelectLeverage,
 * tvFinish and tvTnc. mDirtyFlags records what needs re-applying: setClickListener sets bit 0x1,
 * and invalidateAll sets 0x2. executeBindings takes and clears the flags under the object's lock,
 * then sets the listeners. The listener object is cached in a field and reused across passes, and
 * is re-pointed at the current ModifyLeverActivity each time.
 */
package cn.com.nortavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.R;

public class ActivityModifyLeverBindingImpl extends ActivityModifyLeverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 3 (root, llSelectLeverage,
        // tvTnc, tvFinish) are not listed here, and those are the four views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.cl_leverage, 5);
        sViewsWithIds.put(R.id.tv_current_lever_title, 6);
        sViewsWithIds.put(R.id.tv_current_lever_num, 7);
        sViewsWithIds.put(R.id.tv_desired_leverage, 8);
        sViewsWithIds.put(R.id.tvRankName, 9);
        sViewsWithIds.put(R.id.cl_space, 10);
        sViewsWithIds.put(R.id.cb_warning, 11);
    }
    /**
     * The single forwarding listener, created lazily in executeBindings and reused so that a
     * rebind does not allocate a new one.
     */
    private cn.com.nortavo.databinding.ActivityModifyLeverBindingImpl.OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    public ActivityModifyLeverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 slots, one for each index 0 to 11 read in the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityModifyLeverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which matches onFieldChange always returning false. Slot 4
        // is the include's root: it is wrapped by CommonTitleLayoutBinding.bind when present, and
        // null otherwise.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , bindings[4] != null ? cn.com.nortavo.databinding.CommonTitleLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[7]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[6]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[8]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[3]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[9]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[2]
            );
        // Clears the tags on the four views that were mapped without an id entry in sViewsWithIds.
        this.clLeverageParent.setTag(null);
        this.llSelectLeverage.setTag(null);
        this.tvFinish.setTag(null);
        this.tvTnc.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass applies the listeners, even
        // before any setClickListener call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-bits starting value; executeBindings
                // tests against mask 0x3, so this bit alone is enough to set the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use, so a concurrent set is seen
            // either fully or not at all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable handled, and it matches the id passed to notifyPropertyChanged
        // in setClickListener; any other id returns false so the caller knows nothing was set.
        if (4 == variableId) {
            setClickListener((cn.com.nortavo.page.mine.activity.ModifyLeverActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable cn.com.nortavo.page.mine.activity.ModifyLeverActivity ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed. notifyPropertyChanged(4) informs observers,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags in one locked step, so a change made during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.nortavo.page.mine.activity.ModifyLeverActivity clickListener = mClickListener;
        cn.com.nortavo.databinding.ActivityModifyLeverBindingImpl.OnClickListenerImpl clickListenerBindingAdapterOnViewClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When clickListener is null the local stays null, and the views below receive a
                // null listener, which removes any earlier click handling.
                if (clickListener != null) {
                    // reuse the cached listener, pointing it at the current click listener
                    clickListenerBindingAdapterOnViewClick = (((mClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickAndroidViewViewOnClickListener = new cn.com.nortavo.databinding.ActivityModifyLeverBindingImpl.OnClickListenerImpl()) : mClickListenerOnClickAndroidViewViewOnClickListener).setValue(clickListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, setClickListener(activity) sets flags to 0x1, and 0x1 & 0x3 is nonzero.
            // All three views then get the cached OnClickListenerImpl, whose clicks call
            // activity.onClick.
            this.llSelectLeverage.setOnClickListener(clickListenerBindingAdapterOnViewClick);
            this.tvFinish.setOnClickListener(clickListenerBindingAdapterOnViewClick);
            this.tvTnc.setOnClickListener(clickListenerBindingAdapterOnViewClick);
        }
    }
    /**
     * Adapts View.OnClickListener to ModifyLeverActivity.onClick, passing along the clicked view
     * so one handler can tell the three views apart.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.com.nortavo.page.mine.activity.ModifyLeverActivity value;
        public OnClickListenerImpl setValue(cn.com.nortavo.page.mine.activity.ModifyLeverActivity value) {
            this.value = value;
            // Returns null for a null target, so callers install no listener rather than one whose
            // onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
