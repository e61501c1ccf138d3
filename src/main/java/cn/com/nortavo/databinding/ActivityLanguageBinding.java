/*
 * Binds the activity_language layout: a ConstraintLayout root holding a RecyclerView and an
 * included title layout. The title layout is exposed as its own CommonTitleLayoutBinding rather
 * than as a raw view. bind first resolves the included view and binds it, then resolves the
 * RecyclerView. It constructs the instance only when both exist.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;

public final class ActivityLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding: callers reach the title's own views through this object instead of through
     * fields on this class.
     */
    @NonNull
    public final CommonTitleLayoutBinding commonTitleLayout;

    @NonNull
    public final RecyclerView rvSystemLanguage;

    private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull CommonTitleLayoutBinding commonTitleLayout,
                                    @NonNull RecyclerView rvSystemLanguage) {
        this.rootView = rootView;
        this.commonTitleLayout = commonTitleLayout;
        this.rvSystemLanguage = rvSystemLanguage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names it in the error.
        int id;
        missingId: {
            id = R.id.common_title_layout;
            // Looked up as a plain View, because only the include's root is needed here. Its
            // contents are bound on the next line.
            View commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (commonTitleLayout == null) {
                break missingId;
            }
            // Runs before rv_system_language is looked up. Any exception thrown by the nested bind
            // propagates out of this method unchanged, without this method's message.
            CommonTitleLayoutBinding binding_commonTitleLayout = CommonTitleLayoutBinding.bind(commonTitleLayout);

            id = R.id.rv_system_language;
            RecyclerView rvSystemLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rvSystemLanguage == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ActivityLanguageBinding((ConstraintLayout) rootView, binding_commonTitleLayout,
                    rvSystemLanguage);
        }
        // Names the first id whose lookup failed, either common_title_layout or
        // rv_system_language.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
