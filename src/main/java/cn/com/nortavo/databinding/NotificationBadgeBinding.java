/*
 * Holds typed references to the notification_badge layout: the root LinearLayout, also exposed as
 * llBackground, plus the badge and title text views. The inflate overloads build the view tree and
 * hand its root to bind. bind looks each child up once and either returns a binding with every
 * field set or throws.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class NotificationBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final CustomAutoLowerCaseTextView tvBadge;

  @NonNull
  public final TextView tvTabTitle;

  private NotificationBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBackground, @NonNull CustomAutoLowerCaseTextView tvBadge,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.llBackground = llBackground;
    this.tvBadge = tvBadge;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root rather than parent, while parent
    // still shapes its layout params. Attachment happens below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.notification_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBadgeBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report that child's ID.
    int id;
    missingId: {
      // The root doubles as llBackground, so a root that is not a LinearLayout fails here with a
      // ClassCastException before any child is checked.
      LinearLayout llBackground = (LinearLayout) rootView;

      id = R.id.tv_badge;
      CustomAutoLowerCaseTextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new NotificationBadgeBinding((LinearLayout) rootView, llBackground, tvBadge,
          tvTabTitle);
    }
    // id holds the lookup that failed; if both views are absent, only tv_badge is reported because
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
