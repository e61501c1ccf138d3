/*
 * Implements the select-group item binding. It maps the layout's three views (the root
 * LinearLayout, tvItem and an ImageView) and keeps a bitmask of which bound values changed. When
 * the framework runs executeBindings, only the affected views are updated. Setters that matter
 * store the value, set their bit under the object lock and request a rebind; executeBindings then
 * snapshots and clears the mask. Position and id are only stored, so changing them alone schedules
 * no rebind.
 */
package cn.com.nortavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSelectGroupBindingImpl extends ItemSelectGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * The mask starts with every bit set, then invalidateAll in the constructor replaces it with
     * the single bit 0x10. That bit makes the first pass apply both bound values.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSelectGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for the 3 bound views and returns them in an array: index 0
        // is the root, 1 is tvItem and 2 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Variable ids are matched as plain ints. An unknown id changes nothing and returns false,
        // so the caller knows the variable was not handled.
        if (8 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setId((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setId(@Nullable java.lang.String Id) {
        this.mId = Id;
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock. A setter running at the same time therefore
        // either lands in this snapshot or sets a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String text = mText;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;

        // 0x11 covers the isSelected bit and the invalidate-all bit, so both views get the state
        // after setIsSelected (0x1) or on the first pass (0x10). safeUnbox turns a null Boolean
        // into false.
        if ((dirtyFlags & 0x11L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);

                cn.com.nortavo.page.mine.adapter.BindingAdapterKt.changePopupSelectionState(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxIsSelected);
                cn.com.nortavo.page.mine.adapter.BindingAdapterKt.changePopupSelectionState(this.tvItem, androidxDatabindingViewDataBindingSafeUnboxIsSelected);
        }
        // 0x18 combines the text bit 0x8 with 0x10, so text is pushed only after setText or a full
        // invalidate. When only isSelected changed, 0x1 & 0x18 is 0 and the text is left alone.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, text);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 3 (0x8L): text
        flag 4 (0x10L): null
    flag mapping end*/
}
