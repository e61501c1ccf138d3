/*
 * Binds the view_chart layout: two ChartViewImp views and one text view found under a LinearLayout
 * root. inflate creates the tree and passes it to bind, or callers hand bind a tree they already
 * have. bind checks the three ids in turn and throws a NullPointerException naming the first one
 * missing; otherwise it returns an instance whose fields all hold non-null views.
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
import cn.com.nortavo.common.kchart.ChartViewImp;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ViewChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChartViewImp chartMa1View;

  /**
   * Shares its class with chartMa1View; only the two ids tell them apart in bind.
   */
  @NonNull
  public final ChartViewImp chartview;

  @NonNull
  public final CustomAutoLowerCaseTextView tvChartInfo;

  private ViewChartBinding(@NonNull LinearLayout rootView,
                           @NonNull ChartViewImp chartMa1View, @NonNull ChartViewImp chartview,
                           @NonNull CustomAutoLowerCaseTextView tvChartInfo) {
    this.rootView = rootView;
    this.chartMa1View = chartMa1View;
    this.chartview = chartview;
    this.tvChartInfo = tvChartInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChartBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own view; when attachToParent is true, parent
    // must be non-null for addView below.
    View root = inflater.inflate(R.layout.view_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order; the first missing id ends the block and skips the later
      // checks.
      id = R.id.chart_ma1_view;
      // Only children and their descendants of rootView are searched. A view with this id but
      // another class throws ClassCastException at this assignment.
      ChartViewImp chartMa1View = ViewBindings.findChildViewById(rootView, id);
      if (chartMa1View == null) {
        break missingId;
      }

      id = R.id.chartview;
      ChartViewImp chartview = ViewBindings.findChildViewById(rootView, id);
      if (chartview == null) {
        break missingId;
      }

      id = R.id.tv_chart_info;
      CustomAutoLowerCaseTextView tvChartInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChartInfo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // have passed.
      return new ViewChartBinding((LinearLayout) rootView, chartMa1View, chartview, tvChartInfo);
    }
    // Example: if chartview and tv_chart_info are both absent, chartview is checked second and
    // breaks first, so the message names only chartview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
