/*
 * Binds the search hint popup under a LinearLayout root: a results area with its RecyclerView, two
 * no-result containers and a no-data text view. inflate creates the tree and passes it to bind.
 * bind resolves all five children in declaration order and, if any lookup returns null, throws
 * naming the first absent id.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class PopupSearchHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a RelativeLayout. The generic lookup in bind casts to this declared type, so a view
   * of another class under this id fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearResult;

  @NonNull
  public final LinearLayout llNoResult;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RecyclerView recyclerViewSearchHint;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNoData;

  private PopupSearchHintBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout linearResult, @NonNull LinearLayout llNoResult,
      @NonNull LinearLayout llNodata, @NonNull RecyclerView recyclerViewSearchHint,
      @NonNull CustomAutoLowerCaseTextView tvNoData) {
    this.rootView = rootView;
    this.linearResult = linearResult;
    this.llNoResult = llNoResult;
    this.llNodata = llNodata;
    this.recyclerViewSearchHint = recyclerViewSearchHint;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSearchHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSearchHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; only addView does, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_search_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSearchHintBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Each lookup sets id first. If ll_NoResult is missing, id holds R.id.ll_NoResult at the break
    // and ll_nodata, the list and tv_NoData are not checked, so only the first missing view is
    // ever reported.
    missingId: {
      id = R.id.linear_result;
      RelativeLayout linearResult = ViewBindings.findChildViewById(rootView, id);
      if (linearResult == null) {
        break missingId;
      }

      id = R.id.ll_NoResult;
      LinearLayout llNoResult = ViewBindings.findChildViewById(rootView, id);
      if (llNoResult == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      LinearLayout llNodata = ViewBindings.findChildViewById(rootView, id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.recyclerView_SearchHint;
      RecyclerView recyclerViewSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchHint == null) {
        break missingId;
      }

      id = R.id.tv_NoData;
      CustomAutoLowerCaseTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Every argument is non-null at this point, because each null lookup left the block. The
      // root cast throws ClassCastException if the root is not a LinearLayout.
      return new PopupSearchHintBinding((LinearLayout) rootView, linearResult, llNoResult, llNodata,
          recyclerViewSearchHint, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
