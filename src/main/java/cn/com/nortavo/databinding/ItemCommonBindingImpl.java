/*
 * Implements the item_common binding. The constructor maps the inflated views into an array by
 * index, hands the non-text views to the parent and marks everything dirty. Setting the item
 * records a dirty bit and asks for a rebind. executeBindings later takes and clears the dirty bits
 * under the same lock and, when either relevant bit is set, writes the item into the text view.
 */
package cn.com.nortavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.R;

public class ItemCommonBindingImpl extends ItemCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 2 and 3 of the bindings array. Slot 0 is the root and slot
        // 1 the text view.
        sViewsWithIds.put(R.id.iv_selected, 2);
        sViewsWithIds.put(R.id.view_line1, 3);
    }
    // views
    @NonNull
    private final cn.com.nortavo.view.CustomAutoLowerCaseTextView mboundView1;

    public ItemCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots, matching the indices 0 to 3 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            );
        this.mboundView1 = (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvItem.setTag(null);
        // The root and the text view have just had their tags cleared. setRootTag then tags the
        // root with this binding.
        setRootTag(root);
        // Sets the dirty flags to 0x2, so the first executeBindings writes the item text even
        // while the item is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. The read takes the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the same id that setItem passes to notifyPropertyChanged. Any other id leaves the
        // binding unchanged and returns false.
        if (14 == variableId) {
            setItem((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is ORed in, so an earlier 0x2 from invalidateAll survives until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            // The flags are copied and cleared in one locked step. A setItem that runs during the
            // rest of this method therefore sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;

        // The mask 0x3 covers bit 0x1 from setItem and bit 0x2 from invalidateAll. For example,
        // after setItem("A") the flags are 0x1, 0x1 & 0x3 is nonzero, and the text becomes "A".
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
