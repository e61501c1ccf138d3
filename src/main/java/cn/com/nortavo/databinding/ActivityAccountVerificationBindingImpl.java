/*
 * Resolves the widgets of the account verification layout by slot and wires one shared click
 * handler onto four views whenever the bound activity changes. mapBindings fills a 21-slot array.
 * Slot 0 is the root, and slots 1 to 4 hold the click-bound views, whose tags are cleared
 * afterwards. Slots 5 to 20 come from the id table in the static block. Changes are tracked as
 * bits in mDirtyFlags under the object lock: setClickListener and invalidateAll set bits and
 * request a rebind, and executeBindings later takes and clears the bits and applies the listener.
 */
package cn.com.nortavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.R;
import cn.com.nortavo.page.mine.activity.AccountVerificationActivity;

public class ActivityAccountVerificationBindingImpl extends ActivityAccountVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.rcy_poa lands in
        // slot 20, which the constructor casts into rcyPoa.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.sv_main_layout, 6);
        sViewsWithIds.put(R.id.tv_id_verification_title, 7);
        sViewsWithIds.put(R.id.tv_poi_verification_type, 8);
        sViewsWithIds.put(R.id.iv_arrow, 9);
        sViewsWithIds.put(R.id.cl_poi_info, 10);
        sViewsWithIds.put(R.id.iv_id, 11);
        sViewsWithIds.put(R.id.tv_id_dscp, 12);
        sViewsWithIds.put(R.id.rcy_identity_certificate, 13);
        sViewsWithIds.put(R.id.tv_poa_title, 14);
        sViewsWithIds.put(R.id.tv_poa_verification_type, 15);
        sViewsWithIds.put(R.id.iv_poa_arrow, 16);
        sViewsWithIds.put(R.id.cl_poa_info, 17);
        sViewsWithIds.put(R.id.iv_poa, 18);
        sViewsWithIds.put(R.id.tv_poa_dscp, 19);
        sViewsWithIds.put(R.id.rcy_poa, 20);
    }
    // views
    @NonNull
    private final LinearLayout rootView;
    // variables
    private OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    public ActivityAccountVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count: the root in slot 0, four click-bound views in slots 1 to 4, and
        // the sixteen ids of the table in slots 5 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAccountVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable field is tracked, matching onFieldChange, which returns false.
        // Slots are cast by position, so the id table and this argument order must change
        // together.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ScrollView) bindings[6]
            , bindings[5] != null ? cn.com.nortavo.databinding.CommonTitleLayoutBinding.bind((android.view.View) bindings[5]) : null
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags left on the click-bound views and the root once their slots are filled;
        // setRootTag then tags the root with this binding.
        this.clPoa.setTag(null);
        this.clPoi.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvPoaVerify.setTag(null);
        this.tvPoiVerify.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind, so executeBindings runs even if
        // setClickListener is never called, leaving the four views with no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit from the flag mapping; it is assigned rather than
                // or-ed, and it falls inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the setters and executeBindings use, so a bit set on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same id that setClickListener passes to notifyPropertyChanged; any other id is
        // ignored and reported as false, and a value that is not an AccountVerificationActivity
        // throws ClassCastException.
        if (4 == variableId) {
            setClickListener((cn.com.nortavo.page.mine.activity.AccountVerificationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable cn.com.nortavo.page.mine.activity.AccountVerificationActivity ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Or-ing keeps any bit already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with id 4 before scheduling the rebind that moves the
        // listener onto the views.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change arriving during binding sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.nortavo.page.mine.activity.AccountVerificationActivity clickListener = mClickListener;
        OnClickListenerImpl clickListenerOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both the clickListener bit and the catch-all bit. For example, after
        // invalidateAll (0x2) with no activity set, the listener stays null and the four views are
        // given a null listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // One OnClickListenerImpl is created lazily and reused across rebinds; only its
                // target activity is swapped through setValue.
                if (clickListener != null) {
                    // read clickListener::onClick
                    OnClickListenerImpl clickListenerOnClickAndroidViewViewOnClickListenerNewValue = mClickListenerOnClickAndroidViewViewOnClickListener;
                    if (clickListenerOnClickAndroidViewViewOnClickListenerNewValue == null) {
                        clickListenerOnClickAndroidViewViewOnClickListenerNewValue = new OnClickListenerImpl();
                        mClickListenerOnClickAndroidViewViewOnClickListener = clickListenerOnClickAndroidViewViewOnClickListenerNewValue;
                    }
                    clickListenerOnClickAndroidViewViewOnClickListener = clickListenerOnClickAndroidViewViewOnClickListenerNewValue.setValue(clickListener);
                }
        }
        // Same mask as above, so the four views receive the listener computed in this pass,
        // including null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clPoa.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.clPoi.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.tvPoaVerify.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.tvPoiVerify.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The activity that clicks are forwarded to; replaced on each rebind through setValue.
         */
        private AccountVerificationActivity value;

        // Returns null when no activity is bound, so the views get no listener
        public OnClickListenerImpl setValue(AccountVerificationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the activity's onClick.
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
