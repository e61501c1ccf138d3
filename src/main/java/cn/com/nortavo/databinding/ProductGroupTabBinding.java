/*
 * Binds the product group tab: a LinearLayout root holding a chart ImageView and two LinearLayout
 * sections. inflate creates the hierarchy and hands it to bind. bind resolves the three children
 * in order and constructs the binding only when all are present, so every public field is
 * non-null.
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

/**
 * Binding class for the product group tab layout.
 */
public final class ProductGroupTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChart;

  @NonNull
  public final LinearLayout llPattern;

  @NonNull
  public final LinearLayout llRose;

  private ProductGroupTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChart,
      @NonNull LinearLayout llPattern, @NonNull LinearLayout llRose) {
    this.rootView = rootView;
    this.ivChart = ivChart;
    this.llPattern = llPattern;
    this.llRose = llRose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductGroupTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductGroupTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; when attachToParent is true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.product_group_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductGroupTabBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup among iv_chart, ll_pattern and ll_rose. Example: if ll_rose is
    // missing, the first two lookups succeed, the third breaks out, and the exception names
    // ll_rose.
    missingId: {
      id = R.id.iv_chart;
      ImageView ivChart = ViewBindings.findChildViewById(rootView, id);
      if (ivChart == null) {
        break missingId;
      }

      id = R.id.ll_pattern;
      LinearLayout llPattern = ViewBindings.findChildViewById(rootView, id);
      if (llPattern == null) {
        break missingId;
      }

      id = R.id.ll_rose;
      LinearLayout llRose = ViewBindings.findChildViewById(rootView, id);
      if (llRose == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ProductGroupTabBinding((LinearLayout) rootView, ivChart, llPattern, llRose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
