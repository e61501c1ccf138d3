/*
 * Binds activity_date_single_selection, a LinearLayout root holding a RecyclerView, a
 * NestedScrollView and a CustomAutoLowerCaseTextView. inflate creates the tree and hands its root
 * to bind. bind searches the three ids in order and returns the holder only if all are found,
 * otherwise throwing with the first missing id's name.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ActivityDateSingleSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerDate;

  /**
   * Looked up by id from the root like the other fields, so this binding does not depend on how
   * the scroll view and the list are nested.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFinish;

  private ActivityDateSingleSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerDate, @NonNull NestedScrollView scrollView,
      @NonNull CustomAutoLowerCaseTextView tvFinish) {
    this.rootView = rootView;
    this.recyclerDate = recyclerDate;
    this.scrollView = scrollView;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout root that bind needs. Manual attachment
    // follows only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_date_single_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateSingleSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the failed id out of the block. For example,
    // it holds R.id.scrollView if the list is found but the scroll view is not.
    missingId: {
      id = R.id.recycler_Date;
      RecyclerView recyclerDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDate == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_Finish;
      CustomAutoLowerCaseTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, matching the type getRoot returns; any
      // other root type throws ClassCastException.
      return new ActivityDateSingleSelectionBinding((LinearLayout) rootView, recyclerDate,
          scrollView, tvFinish);
    }
    // Resolves the failed id to its package:type/entry name, so the message ends in id/scrollView
    // for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
