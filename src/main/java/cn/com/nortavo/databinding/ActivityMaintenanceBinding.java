/*
 * Holds typed references to the two images and four text views of the maintenance screen, built
 * from the activity_maintenance layout. Both inflate overloads end in bind. bind looks up the six
 * children in declaration order and builds the binding only when every one is present; otherwise
 * it throws and names the first missing id.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;

/**
 * 维护界面
 * @see #ivLogo 图片logo
 * @see #tvTitle 标题
 * @see #tvMaintPeriod 维护时间段
 * */
public final class ActivityMaintenanceBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind casts the passed view to LinearLayout, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImageMaintenance;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvMaintPeriod;

  @NonNull
  public final TextView tvTitle;

  private ActivityMaintenanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImageMaintenance, @NonNull ImageView ivLogo, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc2, @NonNull TextView tvMaintPeriod, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImageMaintenance = ivImageMaintenance;
    this.ivLogo = ivLogo;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvMaintPeriod = tvMaintPeriod;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so it only shapes the layout params. When
    // attachToParent is true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the view that was being
    // looked for. This skips the constructor and falls through to the exception below.
    missingId: {
      id = R.id.ivImageMaintenance;
      // findChildViewById searches the descendants of the root and returns null, rather than
      // throwing, when none has the id.
      ImageView ivImageMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (ivImageMaintenance == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_maint_period;
      TextView tvMaintPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintPeriod == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMaintenanceBinding((LinearLayout) rootView, ivImageMaintenance, ivLogo,
          tvDesc1, tvDesc2, tvMaintPeriod, tvTitle);
    }
    // Turns the numeric id into its resource name for the message. For example, a layout that
    // lacks tv_desc2 but holds the three views checked before it reports id/tv_desc2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
