/*
 * Binds the wisdom_custom_tablayout layout: an icon and a title view under a LinearLayout root.
 * inflate creates the tree and passes it to bind. bind checks the icon first, then the title, and
 * throws a NullPointerException naming the first id it cannot find; otherwise it returns an
 * instance with both fields set.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class WisdomCustomTablayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTabTitle;

  private WisdomCustomTablayoutBinding(@NonNull LinearLayout rootView,
                                       @NonNull ImageView ivTabIcon,
                                       @NonNull CustomAutoLowerCaseTextView tvTabTitle) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static WisdomCustomTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent to build layout params from and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomCustomTablayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and any attaching happens below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.wisdom_custom_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomCustomTablayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_tab_icon;
      // Only descendants of rootView are searched. A view with this id that is not an ImageView
      // throws ClassCastException at this assignment.
      ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      CustomAutoLowerCaseTextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after both lookups have succeeded.
      return new WisdomCustomTablayoutBinding((LinearLayout) rootView, ivTabIcon, tvTabTitle);
    }
    // If both views are absent, iv_tab_icon is checked first, so the message names it and not
    // tv_tab_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
