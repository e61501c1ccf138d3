/*
 * Wraps the activity_display_setting layout: a ConstraintLayout root holding an included title
 * layout and a RecyclerView. inflate builds the tree and calls bind. bind finds the title view,
 * wraps it in a CommonTitleLayoutBinding, then finds the RecyclerView, and builds this object only
 * when both exist. A missing child ends in a NullPointerException naming its resource.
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

public final class ActivityDisplaySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleLayoutBinding commonTitleLayout;

  @NonNull
  public final RecyclerView rvDisplaySetting;

  private ActivityDisplaySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleLayoutBinding commonTitleLayout,
      @NonNull RecyclerView rvDisplaySetting) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.rvDisplaySetting = rvDisplaySetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, since attaching happens in the next step. A null parent
    // with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_display_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplaySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.common_title_layout;
      View commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }
      // The found title view is passed to CommonTitleLayoutBinding.bind at once, before the
      // RecyclerView lookup, and only that result, not the raw view, reaches the constructor.
      CommonTitleLayoutBinding binding_commonTitleLayout = CommonTitleLayoutBinding.bind(commonTitleLayout);

      id = R.id.rv_display_setting;
      RecyclerView rvDisplaySetting = ViewBindings.findChildViewById(rootView, id);
      if (rvDisplaySetting == null) {
        break missingId;
      }

      return new ActivityDisplaySettingBinding((ConstraintLayout) rootView, binding_commonTitleLayout,
          rvDisplaySetting);
    }
    // Reached only through a break. getResourceName turns the stored id into a name of the form
    // package:id/entry; for example, when only the RecyclerView is absent, the name ends in
    // id/rv_display_setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
