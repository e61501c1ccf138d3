/*
 * Wraps the new_order_tab layout so callers reach its root RelativeLayout and its title text view
 * through typed fields instead of repeated lookups. Both inflate overloads end in bind, which
 * resolves the title once and keeps the references, so every field is set once a binding exists.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class NewOrderTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTabTitle;

  private NewOrderTabBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlTab,
      @NonNull CustomAutoLowerCaseTextView tvTabTitle) {
    this.rootView = rootView;
    this.rlTab = rlTab;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params, and the call returns the
    // layout's own root, which bind needs; a true flag would return parent instead. Attaching is
    // done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.new_order_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewOrderTabBinding bind(@NonNull View rootView) {
    RelativeLayout rlTab = (RelativeLayout) rootView;

    CustomAutoLowerCaseTextView tvTabTitle = ViewBindings.findChildViewById(rootView, R.id.tv_tab_title);
    // A missing title fails at once, with the resource name of tv_tab_title in the message.
    if (tvTabTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_tab_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NewOrderTabBinding((RelativeLayout) rootView, rlTab, tvTabTitle);
  }
}
