/*
 * Builds the data-binding object for the legal document screen and wires one click handler onto
 * its two clickable layouts. The constructor maps views into an 8-slot array and takes references
 * from it. `setClickListener` stores the handler, sets a dirty bit and asks for a rebind.
 * `executeBindings` later consumes the dirty bits and puts one forwarding listener, or null, on
 * both layouts. `mDirtyFlags` is guarded by `synchronized(this)`: bit 0x1 means the listener
 * changed, and bit 0x2 means a full refresh.
 */
package cn.com.nortavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.R;

public class ActivityLegalDocumentBindingImpl extends ActivityLegalDocumentBinding  {

    /**
     * With no included layouts declared, the title layout's binding is built by
     * `CommonTitleLayoutBinding.bind` in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the array that `mapBindings` fills, and the slot
        // numbers match the casts in the private constructor. For example,
        // `iv_client_service_agreement` maps to 4 and ends up as `bindings[4]`, an `ImageView`.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title_layout, 3);
        sViewsWithIds.put(R.id.iv_client_service_agreement, 4);
        sViewsWithIds.put(R.id.view_line8, 5);
        sViewsWithIds.put(R.id.iv_complaint_handling_policy, 6);
        sViewsWithIds.put(R.id.view_line9, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created on first use in `executeBindings` and then reused, so rebinding does not allocate a
     * new listener each time.
     */
    private OnClickListenerImpl mOnClickListener;

    public ActivityLegalDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size, covering slots 0 to 7 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLegalDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why `onFieldChange` can simply
        // return false. If slot 3 is null, the title binding passed up is null rather than a
        // failure.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , bindings[3] != null ? cn.com.nortavo.databinding.CommonTitleLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.clClientServiceAgreement.setTag(null);
        this.clComplaintHandlingPolicy.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // Sets bit 0x2, so the first pass attaches listeners even if `setClickListener` is never
        // called; they stay null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits with 0x2. Because
                // `executeBindings` tests 0x3, the next pass still does the full work.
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
        // Returns false for any id other than 4, so the caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 4 is the id of the clickListener variable
        if (4 == variableId) {
            setClickListener((cn.com.nortavo.page.mine.activity.LegalDocumentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable cn.com.nortavo.page.mine.activity.LegalDocumentActivity ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 records the listener change, and `notifyPropertyChanged` uses the same id 4
            // that `setVariable` accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a listener set during this pass raises a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListenerOnClick = null;
        cn.com.nortavo.page.mine.activity.LegalDocumentActivity clickListener = mClickListener;

        // 0x3 combines both bits. Whether the listener changed (0x1) or everything was invalidated
        // (0x2), the listener is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {




                if (clickListener != null) {
                    // `setValue` returns this same object for a non-null activity, so both layouts
                    // share one instance that forwards to the current activity.
                    clickListenerOnClick = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(clickListener));
                }
                else {
                    clickListenerOnClick = null;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null value removes click handling from both layouts.
            this.clClientServiceAgreement.setOnClickListener(clickListenerOnClick);
            this.clComplaintHandlingPolicy.setOnClickListener(clickListenerOnClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced on every rebind that sets a non-null listener.
         */
        private cn.com.nortavo.page.mine.activity.LegalDocumentActivity value;
        public OnClickListenerImpl setValue(cn.com.nortavo.page.mine.activity.LegalDocumentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Assumes `value` is non-null, which holds because `executeBindings` only hands this
            // object to views after `setValue` with a non-null activity.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
