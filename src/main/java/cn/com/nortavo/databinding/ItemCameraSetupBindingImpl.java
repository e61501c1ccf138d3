/*
 * Implements the camera setup item binding by storing position and text and tracking each change
 * in a bit set. A setter records the value, sets its flag under the lock, notifies observers and
 * requests a rebind. executeBindings later snapshots and clears the flags, then updates the text,
 * the item style, or both. invalidateAll forces a full pass, and the constructor calls it so the
 * initial values are applied.
 */
package cn.com.nortavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCameraSetupBindingImpl extends ItemCameraSetupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemCameraSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 2 views. Index 0 is the RelativeLayout root and index 1
        // becomes tvItem.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCameraSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags used to locate views during mapping are cleared once the views have been
        // captured.
        this.mboundView0.setTag(null);
        this.tvItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 flag. Both masks in executeBindings include that bit, so every
                // binding is reapplied.
                mDirtyFlags = 0x4L;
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

    // 16: position, 19: text
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 16 or 19, which tells callers the variable does not
        // belong to this layout. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (16 == variableId) {
            setPosition((Integer) variable);
        }
        else if (19 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count passed up is 0), so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed under one lock. A setter that runs after this point
            // therefore marks fresh flags and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.String text = mText;
        int positionGetValue = 0;

        // Mask 0x5 covers a position change or a full rebind, and safeUnbox turns a null position
        // into 0. After setText alone the flags are 0x2: 0x2 & 0x6 is nonzero, so the text
        // updates, while 0x2 & 0x5 is 0, so the style call is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                positionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(position);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, text);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs after setText in the same pass, so on a full rebind the style call sees the new
            // text already in place.
            cn.com.nortavo.page.mine.adapter.BindingAdapterKt.changePopupItemStyle(this.tvItem, positionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
