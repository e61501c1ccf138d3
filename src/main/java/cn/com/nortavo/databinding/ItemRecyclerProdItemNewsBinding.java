/*
 * Holds typed references into an item_recycler_prod_item_news layout: a ConstraintLayout root with
 * a Guideline, an ImageView and five CustomAutoLowerCaseTextView children. inflate creates the
 * tree and hands it to bind. bind resolves all seven children in a fixed order and stops at the
 * first one absent. The private constructor only stores references that were already found, so
 * every public field is non-null once a binding exists.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemRecyclerProdItemNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gapline;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final CustomAutoLowerCaseTextView tvContent;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDate;

  @NonNull
  public final CustomAutoLowerCaseTextView tvHighLow;

  @NonNull
  public final CustomAutoLowerCaseTextView tvIntro;

  @NonNull
  public final CustomAutoLowerCaseTextView tvView;

  private ItemRecyclerProdItemNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gapline, @NonNull ImageView ivEye,
      @NonNull CustomAutoLowerCaseTextView tvContent, @NonNull CustomAutoLowerCaseTextView tvDate,
      @NonNull CustomAutoLowerCaseTextView tvHighLow, @NonNull CustomAutoLowerCaseTextView tvIntro,
      @NonNull CustomAutoLowerCaseTextView tvView) {
    this.rootView = rootView;
    this.gapline = gapline;
    this.ivEye = ivEye;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvHighLow = tvHighLow;
    this.tvIntro = tvIntro;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerProdItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout parameters are not resolved against a container, and
    // the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerProdItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the ConstraintLayout from the layout file.
    // When attachToParent is true, the view is added afterwards, which throws NullPointerException
    // if parent is null.
    View root = inflater.inflate(R.layout.item_recycler_prod_item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerProdItemNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Guideline is looked up like any other view, so a layout without it fails binding even
      // though a guideline is only a layout helper.
      id = R.id.gapline;
      // findChildViewById returns null when no view under the root carries this id. That null
      // sends control to the error path below.
      Guideline gapline = ViewBindings.findChildViewById(rootView, id);
      if (gapline == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.tv_content;
      CustomAutoLowerCaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      CustomAutoLowerCaseTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_high_low;
      CustomAutoLowerCaseTextView tvHighLow = ViewBindings.findChildViewById(rootView, id);
      if (tvHighLow == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      CustomAutoLowerCaseTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_view;
      CustomAutoLowerCaseTextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, or it throws ClassCastException after all seven
      // lookups have succeeded.
      return new ItemRecyclerProdItemNewsBinding((ConstraintLayout) rootView, gapline, ivEye,
          tvContent, tvDate, tvHighLow, tvIntro, tvView);
    }
    // Example: if every view up to tv_high_low is present but tv_intro is absent, id holds
    // R.id.tv_intro when the break happens, and tv_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
