/*
 * Connects one UpdateActivity to the click listeners of the later and update text views. Setting
 * the listener raises a dirty bit and requests a rebind. executeBindings later snapshots and
 * clears the bits, then installs or clears the listeners. The dirty word is shared between the
 * setters and the binding pass, so each read-modify-write of it is synchronized on the instance.
 */
package cn.com.nortavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.R;

public class ActivityUpdateBindingImpl extends ActivityUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no expressions to their slot in the bindings array. For
        // example, R.id.iv_icon lands in slot 3 and becomes ivIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_update_title, 4);
        sViewsWithIds.put(R.id.tv_update_version, 5);
        sViewsWithIds.put(R.id.tv_update_info, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    public ActivityUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into seven slots. Slot 0 is the root, slots 1 and 2 are the tagged
        // views that become tvLater and tvUpdate, and slots 3 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[1]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[2]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[6]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[4]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that were used to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.tvLater.setTag(null);
        this.tvUpdate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because executeBindings tests the mask 0x3, this bit
                // alone triggers a full pass.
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
        // Only variable id 4 is accepted, the same id that setClickListener notifies. Any other id
        // returns false.
        if (4 == variableId) {
            setClickListener((cn.com.nortavo.page.common.activity.UpdateActivity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setClickListener(@Nullable cn.com.nortavo.page.common.activity.UpdateActivity ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter that runs during the pass then
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.nortavo.page.common.activity.UpdateActivity clickListener = mClickListener;
        OnClickListenerImpl clickListenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A single OnClickListenerImpl is created lazily and reused across passes. When
                // the listener is null, the local stays null and both views have their click
                // listener removed.
                if (clickListener != null) {
                    // read clickListener::onClick
                    clickListenerOnClickAndroidViewViewOnClickListener = (((mClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnClickAndroidViewViewOnClickListener).setValue(clickListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvLater.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.tvUpdate.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.com.nortavo.page.common.activity.UpdateActivity value;
        public OnClickListenerImpl setValue(cn.com.nortavo.page.common.activity.UpdateActivity value) {
            this.value = value;
            // A null target yields null, so the views get no listener rather than a wrapper with
            // no target.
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
