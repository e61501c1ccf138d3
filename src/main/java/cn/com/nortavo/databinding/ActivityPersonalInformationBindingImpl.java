/*
 * Keeps the personal information screen's views in step with four bound values: an image bean
 * loaded into civHead, the activity used as click handler, a user info bean for the text rows, and
 * an editing flag. Each setter stores its value, sets one bit in mDirtyFlags under the object lock
 * and asks for a rebind. executeBindings later takes and clears those bits in one step and updates
 * only the view groups whose inputs changed. Bit 0x10 stands for a full refresh and is part of
 * every check, so after invalidateAll every group is updated. Views are taken once in the
 * constructor from a 30-slot array built by mapBindings.
 */
package cn.com.nortavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.R;

public class ActivityPersonalInformationBindingImpl extends ActivityPersonalInformationBinding  {

    /**
     * No included layouts are registered, so the include at slot 16 is bound directly in the
     * constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-only view to its slot in the bindings array, for example R.id.include to slot
     * 16; slots 16 to 29 come from this table, while slots 0 to 15 are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 16);
        sViewsWithIds.put(R.id.constraintLayout5, 17);
        sViewsWithIds.put(R.id.cl_profile_pic, 18);
        sViewsWithIds.put(R.id.civ_edit_camera, 19);
        sViewsWithIds.put(R.id.cl_name, 20);
        sViewsWithIds.put(R.id.view_line, 21);
        sViewsWithIds.put(R.id.cl_email, 22);
        sViewsWithIds.put(R.id.view_line1, 23);
        sViewsWithIds.put(R.id.cl_phone_num, 24);
        sViewsWithIds.put(R.id.view_line2, 25);
        sViewsWithIds.put(R.id.cl_dob, 26);
        sViewsWithIds.put(R.id.view_line3, 27);
        sViewsWithIds.put(R.id.cl_por, 28);
        sViewsWithIds.put(R.id.view_line4, 29);
    }
    // views
    @NonNull
    private final cn.com.nortavo.view.CustomAutoLowerCaseTextView mboundView10;
    /**
     * These four views at slots 6, 8, 10 and 12 are held only by this class, not the base class;
     * executeBindings passes each one to changeVisibilityColor with the editing flag.
     */
    @NonNull
    private final cn.com.nortavo.view.CustomAutoLowerCaseTextView mboundView12;
    @NonNull
    private final cn.com.nortavo.view.CustomAutoLowerCaseTextView mboundView6;
    @NonNull
    private final cn.com.nortavo.view.CustomAutoLowerCaseTextView mboundView8;
    // listeners
    private OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 30-slot array, using sViewsWithIds for slots 16 to 29,
     * and the private constructor then takes each view from it by slot.
     */
    public ActivityPersonalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the count of observable local fields, which is why onFieldChange never has a
     * field change to react to.
     */
    private ActivityPersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the layout is expected to hold there, so a view of another
        // type fails with ClassCastException. Slot 16 is wrapped with
        // CommonTitleLayoutBinding.bind only when present, so the base class may receive null for
        // it.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , bindings[16] != null ? CommonTitleLayoutBinding.bind((android.view.View) bindings[16]) : null
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[13]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[4]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[9]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[7]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[11]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[14]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[15]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            );
        // Clearing the tag on each bound view removes the marker that mapBindings used to place it
        // in the array.
        this.civHead.setTag(null);
        this.clCamera.setTag(null);
        this.clMine.setTag(null);
        this.mboundView10 = (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDobDesc.setTag(null);
        this.tvEdit.setTag(null);
        this.tvEmailDesc.setTag(null);
        this.tvNameDesc.setTag(null);
        this.tvPhoneNumDesc.setTag(null);
        this.tvPor.setTag(null);
        this.tvPorDesc.setTag(null);
        this.tvSave.setTag(null);
        this.tvUsername.setTag(null);
        // setRootTag links root back to this binding. invalidateAll then marks everything dirty,
        // so the first pass sets every view even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the flags with the full-refresh bit, so the all-ones
                // start value is dropped here. Every check in executeBindings includes 0x10, so
                // for example 0x10 & 0x14 is non-zero and each view group is updated.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including one from a setter called since the last pass, means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 6 for the image bean, 4 for the click listener, 15
     * for personal info and 7 for the editing flag. Unknown ids change nothing and return false. A
     * value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setImageBean((cn.com.nortavo.page.mine.activity.ib.model.ImageBean) variable);
        }
        else if (4 == variableId) {
            setClickListener((cn.com.nortavo.page.mine.activity.PersonalInformationActivity) variable);
        }
        else if (15 == variableId) {
            setPersonalInfo((cn.com.nortavo.page.wisdomnest.bean.HomeUserInfoBean.DataBean.ObjBean) variable);
        }
        else if (7 == variableId) {
            setIsEditing((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the field, OR its own bit under the lock (0x1 here),
     * notify with the id setVariable uses, then request a rebind. The bit is therefore set before
     * any pass it triggers can read the flags.
     */
    public void setImageBean(@Nullable cn.com.nortavo.page.mine.activity.ib.model.ImageBean ImageBean) {
        this.mImageBean = ImageBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x2. Passing null removes click handling from clCamera, tvEdit and tvSave on the next
     * pass, because executeBindings then installs a null listener.
     */
    public void setClickListener(@Nullable cn.com.nortavo.page.mine.activity.PersonalInformationActivity ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x4. With null, every text value stays null on the next pass, so each row is given null
     * instead of keeping its old text.
     */
    public void setPersonalInfo(@Nullable cn.com.nortavo.page.wisdomnest.bean.HomeUserInfoBean.DataBean.ObjBean PersonalInfo) {
        this.mPersonalInfo = PersonalInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x8. safeUnbox treats null as false when colors are picked, but changeClVisibility and
     * changeVisibilityColor receive the raw Boolean, null included.
     */
    public void setIsEditing(@Nullable java.lang.Boolean IsEditing) {
        this.mIsEditing = IsEditing;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Always false, since the binding has no observable local fields that could call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass then
        // sets a fresh bit and schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass works on one set of values even if a
        // setter runs meanwhile.
        cn.com.nortavo.page.mine.activity.ib.model.ImageBean imageBean = mImageBean;
        cn.com.nortavo.page.mine.activity.PersonalInformationActivity clickListener = mClickListener;
        java.lang.String personalInfoBirthday = null;
        cn.com.nortavo.page.wisdomnest.bean.HomeUserInfoBean.DataBean.ObjBean personalInfo = mPersonalInfo;
        java.lang.Boolean isEditing = mIsEditing;
        java.lang.String personalInfoUserNick = null;
        java.lang.String personalInfoUsername = null;
        int colorTvDobDescTvDobDescAndroidColorGray93959aColorTvDobDescAndroidColorBlue031f45 = 0;
        int colorTvNameDescTvNameDescAndroidColorGray93959aColorTvNameDescAndroidColorBlue031f45 = 0;
        int tvPorAndroidColorGray93959aTvPorAndroidColorBlue031f45 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEditing = false;
        android.view.View.OnClickListener clickListenerOnClickAndroidViewViewOnClickListener = null;
        java.lang.String personalInfoPhoneNum = null;
        int colorTvPhoneNumDescTvPhoneNumDescAndroidColorGray93959aColorTvPhoneNumDescAndroidColorBlue031f45 = 0;
        java.lang.String personalInfoEmail = null;
        int colorTvEmailDescTvEmailDescAndroidColorGray93959aColorTvEmailDescAndroidColorBlue031f45 = 0;

        // 0x12 means the click listener changed or a full refresh is due. Example: if only
        // setClickListener was called the flags are 0x2, and 0x2 & 0x12 = 0x2, so this block runs
        // while the 0x14 and 0x18 blocks do not.
        if ((dirtyFlags & 0x12L) != 0) {



                // One OnClickListenerImpl is created lazily and reused across passes, and setValue
                // only swaps its target. When clickListener is null the local listener stays null.
                if (clickListener != null) {
                    // read clickListener::onClick
                    clickListenerOnClickAndroidViewViewOnClickListener = (((mClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnClickAndroidViewViewOnClickListener).setValue(clickListener));
                }
        }
        // 0x14 means personal info changed or a full refresh is due. With a null bean all five
        // strings stay null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (personalInfo != null) {
                    // read personalInfo.email
                    personalInfoEmail = personalInfo.getEmail();
                    // read personalInfo.userNick
                    personalInfoUserNick = personalInfo.getUserNick();
                    // read personalInfo.username
                    personalInfoUsername = personalInfo.getUsername();
                    // read personalInfo.phoneNum
                    personalInfoPhoneNum = personalInfo.getPhoneNum();
                    // read personalInfo.birthday
                    personalInfoBirthday = personalInfo.getBirthday();
                }
        }
        // 0x18 means the editing flag changed or a full refresh is due.
        if ((dirtyFlags & 0x18L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isEditing)
                androidxDatabindingViewDataBindingSafeUnboxIsEditing = ViewDataBinding.safeUnbox(isEditing);
            // The bits added here go only to the local copy. true adds 0x40, 0x100, 0x400, 0x1000
            // and 0x4000, and false adds 0x20, 0x80, 0x200, 0x800 and 0x2000, none of which
            // overlap the input bits 0x1F.
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEditing) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read isEditing ? @color/gray_93959a : @color/blue_031f45
                colorTvDobDescTvDobDescAndroidColorGray93959aColorTvDobDescAndroidColorBlue031f45 = ((androidxDatabindingViewDataBindingSafeUnboxIsEditing) ? (getColorFromResource(tvDobDesc, R.color.gray_93959a)) : (getColorFromResource(tvDobDesc, R.color.blue_031f45)));
                // Editing picks gray_93959a and viewing picks blue_031f45 for each description
                // row. A null flag unboxes to false, so it gives blue. The tvPor value is resolved
                // against tvPorDesc and applied to tvPorDesc.
                colorTvPhoneNumDescTvPhoneNumDescAndroidColorGray93959aColorTvPhoneNumDescAndroidColorBlue031f45 = ((androidxDatabindingViewDataBindingSafeUnboxIsEditing) ? (getColorFromResource(tvPhoneNumDesc, R.color.gray_93959a)) : (getColorFromResource(tvPhoneNumDesc, R.color.blue_031f45)));
                tvPorAndroidColorGray93959aTvPorAndroidColorBlue031f45 = ((androidxDatabindingViewDataBindingSafeUnboxIsEditing) ? (getColorFromResource(tvPorDesc, R.color.gray_93959a)) : (getColorFromResource(tvPorDesc, R.color.blue_031f45)));
                colorTvNameDescTvNameDescAndroidColorGray93959aColorTvNameDescAndroidColorBlue031f45 = ((androidxDatabindingViewDataBindingSafeUnboxIsEditing) ? (getColorFromResource(tvNameDesc, R.color.gray_93959a)) : (getColorFromResource(tvNameDesc, R.color.blue_031f45)));
                colorTvEmailDescTvEmailDescAndroidColorGray93959aColorTvEmailDescAndroidColorBlue031f45 = ((androidxDatabindingViewDataBindingSafeUnboxIsEditing) ? (getColorFromResource(tvEmailDesc, R.color.gray_93959a)) : (getColorFromResource(tvEmailDesc, R.color.blue_031f45)));
        }
        // 0x11 means the image bean changed or a full refresh is due. A null bean is passed on
        // unchanged to loadImageWithOptions.
        if ((dirtyFlags & 0x11L) != 0) {

            cn.com.nortavo.page.mine.adapter.BindingAdapterKt.loadImageWithOptions(this.civHead, imageBean);
        }
        // The same listener, or null, goes to all three views. A tap on any of them reaches the
        // activity's onClick along with the tapped view.
        if ((dirtyFlags & 0x12L) != 0) {

            this.clCamera.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.tvEdit.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
        }
        // Label views and clCamera get the raw flag through the adapters. Description text colors
        // come from the values picked above, with tvPor and tvPorDesc handled as a pair in the
        // same way.
        if ((dirtyFlags & 0x18L) != 0) {

            cn.com.nortavo.page.mine.adapter.BindingAdapterKt.changeClVisibility(this.clCamera, isEditing);
            cn.com.nortavo.page.mine.adapter.BindingAdapterKt.changeVisibilityColor(this.mboundView10, isEditing);
            cn.com.nortavo.page.mine.adapter.BindingAdapterKt.changeVisibilityColor(this.mboundView12, isEditing);
            cn.com.nortavo.page.mine.adapter.BindingAdapterKt.changeVisibilityColor(this.mboundView6, isEditing);
            cn.com.nortavo.page.mine.adapter.BindingAdapterKt.changeVisibilityColor(this.mboundView8, isEditing);
            this.tvDobDesc.setTextColor(colorTvDobDescTvDobDescAndroidColorGray93959aColorTvDobDescAndroidColorBlue031f45);
            this.tvEmailDesc.setTextColor(colorTvEmailDescTvEmailDescAndroidColorGray93959aColorTvEmailDescAndroidColorBlue031f45);
            this.tvNameDesc.setTextColor(colorTvNameDescTvNameDescAndroidColorGray93959aColorTvNameDescAndroidColorBlue031f45);
            this.tvPhoneNumDesc.setTextColor(colorTvPhoneNumDescTvPhoneNumDescAndroidColorGray93959aColorTvPhoneNumDescAndroidColorBlue031f45);
            cn.com.nortavo.page.mine.adapter.BindingAdapterKt.changeVisibilityColor(this.tvPor, isEditing);
            this.tvPorDesc.setTextColor(tvPorAndroidColorGray93959aTvPorAndroidColorBlue031f45);
        }
        // tvPorDesc receives the whole personalInfo bean rather than a single string. tvNameDesc
        // shows username, while tvUsername shows userNick through the stock TextViewBindingAdapter
        // instead of setTextWithDefaultDash.
        if ((dirtyFlags & 0x14L) != 0) {

            cn.com.nortavo.page.mine.adapter.BindingAdapterKt.setTextWithDefaultDash(this.tvDobDesc, personalInfoBirthday);
            cn.com.nortavo.page.mine.adapter.BindingAdapterKt.setTextWithDefaultDash(this.tvEmailDesc, personalInfoEmail);
            cn.com.nortavo.page.mine.adapter.BindingAdapterKt.setTextWithDefaultDash(this.tvNameDesc, personalInfoUsername);
            cn.com.nortavo.page.mine.adapter.BindingAdapterKt.setTextWithDefaultDash(this.tvPhoneNumDesc, personalInfoPhoneNum);
            cn.com.nortavo.page.mine.adapter.BindingAdapterKt.setTextWithDefaultDash(this.tvPorDesc, personalInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, personalInfoUserNick);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target activity. Each setValue call on the reused instance replaces it.
         */
        private cn.com.nortavo.page.mine.activity.PersonalInformationActivity value;
        /**
         * Returns null for a null target, so a cleared listener is installed as null rather than
         * as an object with nothing to forward to.
         */
        public OnClickListenerImpl setValue(cn.com.nortavo.page.mine.activity.PersonalInformationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click unchanged. executeBindings only calls setValue with a non-null
            // activity, so value is set whenever this instance is installed.
            this.value.onClick(arg0); 
        }
    }
}
