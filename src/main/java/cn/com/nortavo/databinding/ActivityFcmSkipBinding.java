/*
 * Wraps the activity_fcm_skip layout: a ConstraintLayout root holding a Guideline and a
 * LinearLayout. inflate builds the tree and passes it to bind. bind finds both children, builds
 * the binding only when both are present, and otherwise throws a NullPointerException naming the
 * absent one.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;

public final class ActivityFcmSkipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper, so it is expected as a direct child of the
   * ConstraintLayout root that bind casts to.
   */
  @NonNull
  public final Guideline guidelineH50;

  /**
   * Declared and looked up as a LinearLayout; the layout must hold a LinearLayout under this id,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout mImageFilterView;

  private ActivityFcmSkipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineH50, @NonNull LinearLayout mImageFilterView) {
    this.rootView = rootView;
    this.guidelineH50 = guidelineH50;
    this.mImageFilterView = mImageFilterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFcmSkipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFcmSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; the manual addView below does any attaching and fails if
    // parent is null.
    View root = inflater.inflate(R.layout.activity_fcm_skip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFcmSkipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // guideline_h50 is checked before mImageFilterView, so if both are absent the exception names
    // the guideline.
    missingId: {
      id = R.id.guideline_h50;
      Guideline guidelineH50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH50 == null) {
        break missingId;
      }

      id = R.id.mImageFilterView;
      LinearLayout mImageFilterView = ViewBindings.findChildViewById(rootView, id);
      if (mImageFilterView == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root and throws ClassCastException otherwise.
      return new ActivityFcmSkipBinding((ConstraintLayout) rootView, guidelineH50,
          mImageFilterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
