/*
 * Gives typed access to the single title text view of the chart type item, inflated from
 * R.layout.item_recycler_chart_type; bind looks the title up and wraps it together with the
 * LinearLayout root.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemRecyclerChartTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitle;

  private ItemRecyclerChartTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoLowerCaseTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerChartTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerChartTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item's own root for bind, while a parent, if given, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_recycler_chart_type, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerChartTypeBinding bind(@NonNull View rootView) {
    // With only one lookup there is nothing to track across steps, so the same id serves both the
    // lookup and the error message without a labeled block.
    int id = R.id.tv_title;
    CustomAutoLowerCaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast without a check; a root that is not a LinearLayout throws
    // ClassCastException.
    return new ItemRecyclerChartTypeBinding((LinearLayout) rootView, tvTitle);
  }
}
