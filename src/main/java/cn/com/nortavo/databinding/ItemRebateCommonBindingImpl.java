/*
 * Binds the rebate common item layout and keeps imageView6's icon in step with the type value. The
 * constructor maps seven view slots from the tree, passes them to the parent class and marks
 * everything dirty. setType records the new value and a dirty bit, and the runtime later calls
 * executeBindings, which clears the bits and passes type to rebateCommonIcon. After construction,
 * each read and write of mDirtyFlags happens under the instance lock, so a setter on one thread
 * and a rebind on another see a consistent value.
 */
package cn.com.nortavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.R;
import cn.com.nortavo.page.mine.adapter.BindingAdapterKt;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public class ItemRebateCommonBindingImpl extends ItemRebateCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 (the root) and slot 1
        // (imageView6) do not appear here, because mapBindings finds them through their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_details, 2);
        sViewsWithIds.put(R.id.tv_balance, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_lot, 5);
        sViewsWithIds.put(R.id.imageView7, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemRebateCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of seven covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRebateCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the local field count: this layout observes no observable objects, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (CustomAutoLowerCaseTextView) bindings[3]
            , (CustomAutoLowerCaseTextView) bindings[4]
            , (CustomAutoLowerCaseTextView) bindings[5]
            , (CustomAutoLowerCaseTextView) bindings[2]
            );
        // Clears the binding tags on the two views that were found by tag, so the layout's tag
        // strings do not stay on them.
        this.imageView6.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so that a later DataBindingUtil lookup on the root
        // can return this instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single bit 0x2. This makes the first
        // executeBindings call rebateCommonIcon even if setType is never called, passing a null
        // type.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending type bit is dropped; this is harmless
                // because the 0x3 mask in executeBindings covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, whether it came from setType or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the type variable belongs to this layout; returning false for any other id tells
        // the caller the variable was not applied.
        boolean variableSet = true;
        // 21 is the generated binding id of the "type" variable
        if (21 == variableId) {
            setType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized(this) {
            // Setting bit 0x1 is enough to make executeBindings rerun the icon adapter, because
            // its mask 0x3 includes that bit.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told about id 21 before the rebind is queued.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setType that arrives during binding
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mType once, so the adapter sees a single value even if setType runs while binding
        // is in progress.
        java.lang.String type = mType;

        // Example: after setType("x") the flags are 0x1, and 0x1 & 0x3 is nonzero, so the adapter
        // runs; on a pass with no bits set the flags are 0 and the icon is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterKt.rebateCommonIcon(this.imageView6, type);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): null
    flag mapping end*/
}
