/*
 * Binds the activity_landing layout to typed fields: a ConstraintLayout root, a Lottie animation
 * view, three CustomAutoLowerCaseTextView instances and a VideoView. inflate creates the views and
 * passes the root to bind. bind checks the five children in order and either returns a fully
 * populated binding or throws a NullPointerException naming the first absent id.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityLandingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView logoAnimationView;

    @NonNull
    public final CustomAutoLowerCaseTextView tvLogin;

    @NonNull
    public final CustomAutoLowerCaseTextView tvRegister;

    @NonNull
    public final CustomAutoLowerCaseTextView tvSkip;

    @NonNull
    public final VideoView vVMain;

    /**
     * Private, and reached only from bind after all five lookups have succeeded, which is what
     * makes the public fields safe to use without null checks.
     */
    private ActivityLandingBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull LottieAnimationView logoAnimationView,
                                   @NonNull CustomAutoLowerCaseTextView tvLogin,
                                   @NonNull CustomAutoLowerCaseTextView tvRegister,
                                   @NonNull CustomAutoLowerCaseTextView tvSkip, @NonNull VideoView vVMain) {
        this.rootView = rootView;
        this.logoAnimationView = logoAnimationView;
        this.tvLogin = tvLogin;
        this.tvRegister = tvRegister;
        this.tvSkip = tvSkip;
        this.vVMain = vVMain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attachment happens in the next step, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLandingBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names it in the error.
        int id;
        missingId: {
            // The lookups follow the order of the fields. For example, if tv_login is missing, id
            // holds R.id.tv_login when the break occurs, and tv_register, tv_skip and v_v_main are
            // never searched.
            id = R.id.logo_animation_view;
            LottieAnimationView logoAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (logoAnimationView == null) {
                break missingId;
            }

            id = R.id.tv_login;
            CustomAutoLowerCaseTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_register;
            CustomAutoLowerCaseTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            CustomAutoLowerCaseTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            id = R.id.v_v_main;
            // The assignment casts to VideoView, so the layout must use that class for v_v_main.
            VideoView vVMain = ViewBindings.findChildViewById(rootView, id);
            if (vVMain == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, matching the type that
            // getRoot declares.
            return new ActivityLandingBinding((ConstraintLayout) rootView, logoAnimationView, tvLogin,
                    tvRegister, tvSkip, vVMain);
        }
        // Converts the failing numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
