/*
 * Implements the statement details binding. The constructor maps the layout's views into fourteen
 * slots, hands them to the parent class and schedules a first bind. A dirty-flag word, guarded by
 * synchronizing on the binding, records what changed: setRebateType sets bit 0x1 and invalidateAll
 * sets 0x2. executeBindings takes and clears the word, then, if either bit was set, pushes the
 * rebate type into tvFundsType through BindingAdapterKt.changeRebateType. setVariable routes its
 * generic variable id to setRebateType.
 */
package cn.com.nortavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.com.nortavo.R;
import cn.com.nortavo.page.mine.adapter.BindingAdapterKt;

public class ActivityRebateStatementDetailsBindingImpl extends ActivityRebateStatementDetailsBinding {

    /**
     * Null, so mapBindings treats no slot as an included layout; the title bar is found by id at
     * slot 2 and wrapped in the constructor.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1 until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 (the root) and slot 1
        // (tvFundsType) have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title_layout, 2);
        sViewsWithIds.put(R.id.tv_title_rebate_acc_no, 3);
        sViewsWithIds.put(R.id.tv_rebate_acc_no, 4);
        sViewsWithIds.put(R.id.tv_title_name, 5);
        sViewsWithIds.put(R.id.tv_title_sub_ib_account, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_title_sub_ib_client, 8);
        sViewsWithIds.put(R.id.tv_amount, 9);
        sViewsWithIds.put(R.id.tv_title_sub_ib_volume, 10);
        sViewsWithIds.put(R.id.tv_rebate_balance, 11);
        sViewsWithIds.put(R.id.tv_title_total_rebate, 12);
        sViewsWithIds.put(R.id.tv_remark, 13);
    }

    public ActivityRebateStatementDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 through 13, which is every index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityRebateStatementDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, e.g. tvAmount comes from slot 9 and tvFundsType
        // from slot 1, so any change to sViewsWithIds must be matched in these casts.
        super(bindingComponent, root, 0
            , bindings[2] != null ? CommonTitleLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[9]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[1]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[4]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[11]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[13]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[7]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[5]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[3]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[6]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[8]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[10]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and tvFundsType, the two views without an id entry above, have their tags
        // cleared here.
        this.mboundView0.setTag(null);
        this.tvFundsType.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings calls changeRebateType even if
        // setRebateType is never called, in which case it receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting drops a pending 0x1 bit, which does no harm because executeBindings
                // acts on either bit.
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
        // Any other id leaves state unchanged and returns false, telling the caller this binding
        // has no such variable.
        if (18 == variableId) {
            setRebateType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRebateType(@Nullable java.lang.String RebateType) {
        this.mRebateType = RebateType;
        synchronized(this) {
            // Setting the bit under the lock keeps it from interleaving with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches, so listeners of that property are notified.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then clearing under the lock means a setRebateType that runs after this
            // point sets a fresh bit and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String rebateType = mRebateType;
        // 0x3 is 0x1 | 0x2, so flags of 0x1 after setRebateType or 0x2 after invalidateAll both
        // pass, while 0 skips the update.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterKt.changeRebateType(this.tvFundsType, rebateType);
        }
    }
        /* flag mapping
            flag 0 (0x1L): rebateType
            flag 1 (0x2L): null
        flag mapping end*/
}
