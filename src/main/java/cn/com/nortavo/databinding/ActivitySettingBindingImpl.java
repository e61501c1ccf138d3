/*
 * Carries out the binding pass for the settings screen. The constructor resolves 64 view slots
 * from the root, stores them through the superclass, clears the binding tags on 20 views and
 * schedules a first full pass. Each setter records its variable, sets one bit in mDirtyFlags and
 * requests a rebind; executeBindings then takes and clears those bits under the lock and updates
 * only the views those bits cover. Bit 0x1 puts one shared OnClickListenerImpl on 18 views, bit
 * 0x2 sets the visibility of five views, and bit 0x4 from invalidateAll forces both.
 */
package cn.com.nortavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.nortavo.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * No included layouts are declared, so slot 20 is mapped as a plain view by id and only later
     * wrapped by CommonTitleLayoutBinding.bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 20 to 63 for views found by id. Slots 0 to 19 are absent because
     * those views are found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index the constructor reads; for example
        // R.id.iv_language goes to slot 23, which is passed on as ivLanguage.
        sViewsWithIds.put(R.id.common_title_layout, 20);
        sViewsWithIds.put(R.id.cl_app_setting, 21);
        sViewsWithIds.put(R.id.title_app_setting, 22);
        sViewsWithIds.put(R.id.iv_language, 23);
        sViewsWithIds.put(R.id.tv_selected_lang, 24);
        sViewsWithIds.put(R.id.imageView3, 25);
        sViewsWithIds.put(R.id.view_line, 26);
        sViewsWithIds.put(R.id.iv_theme, 27);
        sViewsWithIds.put(R.id.tv_selected_theme, 28);
        sViewsWithIds.put(R.id.imageView4, 29);
        sViewsWithIds.put(R.id.view_line1, 30);
        sViewsWithIds.put(R.id.iv_quick_close, 31);
        sViewsWithIds.put(R.id.view_line14, 32);
        sViewsWithIds.put(R.id.iv_login_detail, 33);
        sViewsWithIds.put(R.id.iv_journal, 34);
        sViewsWithIds.put(R.id.view_line3, 35);
        sViewsWithIds.put(R.id.iv_display_setting, 36);
        sViewsWithIds.put(R.id.tv_selected_display, 37);
        sViewsWithIds.put(R.id.imageView5, 38);
        sViewsWithIds.put(R.id.view_line4, 39);
        sViewsWithIds.put(R.id.tv_title_acc_security, 40);
        sViewsWithIds.put(R.id.iv_change_pwd, 41);
        sViewsWithIds.put(R.id.view_line7, 42);
        sViewsWithIds.put(R.id.iv_change_phone_no, 43);
        sViewsWithIds.put(R.id.view_line8, 44);
        sViewsWithIds.put(R.id.iv_change_trx_pwd, 45);
        sViewsWithIds.put(R.id.view_line10, 46);
        sViewsWithIds.put(R.id.iv_manage_wallet, 47);
        sViewsWithIds.put(R.id.cl_other, 48);
        sViewsWithIds.put(R.id.tv_title_other, 49);
        sViewsWithIds.put(R.id.iv_about_us, 50);
        sViewsWithIds.put(R.id.view_line9, 51);
        sViewsWithIds.put(R.id.iv_privacy, 52);
        sViewsWithIds.put(R.id.view_line12, 53);
        sViewsWithIds.put(R.id.iv_disclaimer, 54);
        sViewsWithIds.put(R.id.view_line13, 55);
        sViewsWithIds.put(R.id.iv_help_center, 56);
        sViewsWithIds.put(R.id.view_line5, 57);
        sViewsWithIds.put(R.id.iv_clear_cache, 58);
        sViewsWithIds.put(R.id.tv_wipe_cache, 59);
        sViewsWithIds.put(R.id.view_line11, 60);
        sViewsWithIds.put(R.id.iv_app_version, 61);
        sViewsWithIds.put(R.id.tv_app_version, 62);
        sViewsWithIds.put(R.id.view_line6, 63);
    }
    /**
     * Created lazily on the first pass that has a non-null clickListener, then reused, so all 18
     * views share this one instance.
     */
    private OnClickListenerImpl mOnClickListener;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 64 is one more than the highest slot, 63. mapBindings fills an Object array of that size
        // and leaves null where a view is absent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type found at that slot; for example slot 4 must hold a
        // SwitchView, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (bindings[20] != null) ? cn.com.nortavo.databinding.CommonTitleLayoutBinding.bind((android.view.View) bindings[20]) : null
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cn.com.nortavo.view.SwitchView) bindings[4]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[22]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[62]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[19]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[37]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[24]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[28]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[40]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[49]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[59]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[51]
            );
        // Clears the tags on slots 0 to 19, the views found by tag, once they have been captured.
        this.clAboutUs.setTag(null);
        this.clAccountSecurity.setTag(null);
        this.clAppVersion.setTag(null);
        this.clChangePhoneNo.setTag(null);
        this.clChangePwd.setTag(null);
        this.clChangeTrxPwd.setTag(null);
        this.clClearCache.setTag(null);
        this.clDisclaimer.setTag(null);
        this.clDisplaySetting.setTag(null);
        this.clHelpCenter.setTag(null);
        this.clJournal.setTag(null);
        this.clLanguage.setTag(null);
        this.clLoginDetail.setTag(null);
        this.clManageWallet.setTag(null);
        this.clPrivacyPolicy.setTag(null);
        this.clQuickClose.setTag(null);
        this.clTheme.setTag(null);
        this.llParent.setTag(null);
        this.svFastFlat.setTag(null);
        this.tvLogout.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, so the first pass wires listeners and visibility even if neither
        // setter is ever called, using the null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits. 0x4 already covers both blocks of
                // executeBindings, because 0x4 & 0x5 and 0x4 & 0x6 are both non-zero.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 9 are the ones the setters pass to notifyPropertyChanged. Any other id leaves
        // the state untouched and returns false.
        if (4 == variableId) {
            setClickListener((cn.com.nortavo.page.mine.activity.SettingActivity) variable);
        }
        else if (9 == variableId) {
            setIsShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable cn.com.nortavo.page.mine.activity.SettingActivity ClickListener) {
        // Stores the value before setting the bit, so any pass that clears bit 0x1 reads the new
        // value.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setIsShow(@Nullable java.lang.Boolean IsShow) {
        // A null Boolean is stored as it is and later reaches the adapters as null.
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
            // Copies and clears the bits in one locked step. A setter that runs during the rest of
            // the pass sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.nortavo.page.mine.activity.SettingActivity clickListener = mClickListener;
        java.lang.Boolean isShow = mIsShow;
        OnClickListenerImpl clickListenerOnClick = null;

        // Mask 0x5 covers bit 0x1 (clickListener) and bit 0x4. Example: after setIsShow alone the
        // bits are 0x2, and 0x2 & 0x5 = 0, so the listeners stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            // no listener is set while clickListener is null
            if (clickListener != null) {
                    if (mOnClickListener == null) {
                        mOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue retargets the shared instance and returns it, so all 18 views point
                    // to the newest activity without a new allocation.
                    clickListenerOnClick = mOnClickListener.setValue(clickListener);
            }
        }
        // Runs whenever the first block did. With a null clickListenerOnClick,
        // setOnClickListener(null) removes the earlier listener from each view.
        if ((dirtyFlags & 0x5L) != 0) {
            this.clAboutUs.setOnClickListener(clickListenerOnClick);
            this.clAppVersion.setOnClickListener(clickListenerOnClick);
            this.clChangePhoneNo.setOnClickListener(clickListenerOnClick);
            this.clChangePwd.setOnClickListener(clickListenerOnClick);
            this.clChangeTrxPwd.setOnClickListener(clickListenerOnClick);
            this.clClearCache.setOnClickListener(clickListenerOnClick);
            this.clDisclaimer.setOnClickListener(clickListenerOnClick);
            this.clDisplaySetting.setOnClickListener(clickListenerOnClick);
            this.clHelpCenter.setOnClickListener(clickListenerOnClick);
            this.clJournal.setOnClickListener(clickListenerOnClick);
            this.clLanguage.setOnClickListener(clickListenerOnClick);
            this.clLoginDetail.setOnClickListener(clickListenerOnClick);
            this.clManageWallet.setOnClickListener(clickListenerOnClick);
            this.clPrivacyPolicy.setOnClickListener(clickListenerOnClick);
            this.clQuickClose.setOnClickListener(clickListenerOnClick);
            this.clTheme.setOnClickListener(clickListenerOnClick);
            // svFastFlat and tvLogout share the rows' listener, so the tapped view passed to
            // onClick is the only thing that tells the sources apart.
            this.svFastFlat.setOnClickListener(clickListenerOnClick);
            this.tvLogout.setOnClickListener(clickListenerOnClick);
        }
        // Mask 0x6 covers bit 0x2 (isShow) and bit 0x4. Example: after setClickListener alone the
        // bits are 0x1, and 0x1 & 0x6 = 0, so visibility is not reapplied.
        if ((dirtyFlags & 0x6L) != 0) {
            // The same isShow value goes to three adapter functions chosen by view type:
            // LinearLayout, ConstraintLayout and the text view.
            cn.com.nortavo.page.mine.adapter.BindingAdapterKt.changeLLVisibility(this.clAccountSecurity, isShow);
            cn.com.nortavo.page.mine.adapter.BindingAdapterKt.changeClVisibility(this.clDisplaySetting, isShow);
            cn.com.nortavo.page.mine.adapter.BindingAdapterKt.changeClVisibility(this.clJournal, isShow);
            cn.com.nortavo.page.mine.adapter.BindingAdapterKt.changeClVisibility(this.clQuickClose, isShow);
            cn.com.nortavo.page.mine.adapter.BindingAdapterKt.changeVisiiblity(this.tvLogout, isShow);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The last activity passed to setValue. executeBindings calls setValue before handing this
         * instance to any view, so onClick always has a target to forward to.
         */
        private cn.com.nortavo.page.mine.activity.SettingActivity value;
        public OnClickListenerImpl setValue(cn.com.nortavo.page.mine.activity.SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): isShow
        flag 2 (0x4L): null
    flag mapping end*/
}
