package cn.com.nortavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for the group popup. It maps the layout's views into slots by id and tracks
 * pending work in a dirty-flag word. The public constructor collects views through mapBindings,
 * and the private one hands the slots to the parent and requests an initial rebind.
 * executeBindings clears the flags without writing to any view.
 */
public class PopupSelectGroupBindingImpl extends PopupSelectGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the five-element array that mapBindings fills.
        // Slot 0 is the root, so ll_Popup lands in bindings[1] and mRecyclerView in bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.nortavo.R.id.ll_Popup, 1);
        sViewsWithIds.put(cn.com.nortavo.R.id.swipeUp, 2);
        sViewsWithIds.put(cn.com.nortavo.R.id.popup_title, 3);
        sViewsWithIds.put(cn.com.nortavo.R.id.mRecyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PopupSelectGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupSelectGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's plain tag is cleared after mapBindings has read it, and setRootTag then
        // attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of OR-ing them, so after construction the word is
                // 0x2 rather than its all-ones start value. Any non-zero value keeps
                // hasPendingBindings true until executeBindings clears it.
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
        // 14 is the generated binding id of the "item" variable
        if (14 == variableId) {
            setItem((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false for any other id tells the caller this layout has no such variable.
            return variableSet;
    }

    @Override
    public void setItem(@Nullable String Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
