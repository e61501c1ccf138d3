/*
 * Declares the data-binding class for the activity_legal_document layout. It extends
 * ViewDataBinding, so it carries a bindable click-listener variable and leaves view lookup to the
 * data binding runtime. Each inflate and bind overload resolves a binding component, which
 * defaults to DataBindingUtil.getDefaultComponent(). Each then funnels into
 * ViewDataBinding.inflateInternal or the inherited bind with this layout's id. Because the class
 * is abstract, the runtime must return a concrete subclass, and that subclass implements
 * setClickListener.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.R;
import cn.com.nortavo.page.mine.activity.LegalDocumentActivity;

public abstract class ActivityLegalDocumentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clClientServiceAgreement;

    @NonNull
    public final ConstraintLayout clComplaintHandlingPolicy;

    @NonNull
    public final CommonTitleLayoutBinding commonTitleLayout;

    @NonNull
    public final ImageView ivClientServiceAgreement;

    @NonNull
    public final ImageView ivComplaintHandlingPolicy;

    @Bindable
    protected LegalDocumentActivity mClickListener;

    @NonNull
    public final View viewLine8;

    @NonNull
    public final View viewLine9;

    /**
     * Protected, so it is called only by the subclass, which passes views it has already found.
     * The first three arguments go unchanged to ViewDataBinding.
     */
    protected ActivityLegalDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clClientServiceAgreement, ConstraintLayout clComplaintHandlingPolicy,
            CommonTitleLayoutBinding commonTitleLayout, ImageView ivClientServiceAgreement,
            ImageView ivComplaintHandlingPolicy, View viewLine8, View viewLine9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clClientServiceAgreement = clClientServiceAgreement;
        this.clComplaintHandlingPolicy = clComplaintHandlingPolicy;
        this.commonTitleLayout = commonTitleLayout;
        this.ivClientServiceAgreement = ivClientServiceAgreement;
        this.ivComplaintHandlingPolicy = ivComplaintHandlingPolicy;
        this.viewLine8 = viewLine8;
        this.viewLine9 = viewLine9;
    }

    /**
     * Implemented by the concrete subclass, which stores the value in mClickListener.
     * getClickListener only reads that field back.
     */
    public abstract void setClickListener(@Nullable LegalDocumentActivity clickListener);

    @Nullable
    public LegalDocumentActivity getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityLegalDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. The deprecated four-argument overload below does
        // the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLegalDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The explicit type argument fixes the generic return type to this class. The runtime
        // picks the concrete subclass for this layout id.
        return ViewDataBinding.<ActivityLegalDocumentBinding>inflateInternal(inflater, R.layout.activity_legal_document, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLegalDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLegalDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root is detached and has no
        // layout params from a container.
        return ViewDataBinding.<ActivityLegalDocumentBinding>inflateInternal(inflater, R.layout.activity_legal_document, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityLegalDocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLegalDocumentBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Delegates to the inherited static bind with this layout id. The cast holds because the
        // runtime returns the subclass registered for that layout.
        return (ActivityLegalDocumentBinding)bind(bindingComponent, view, R.layout.activity_legal_document);
    }
}
