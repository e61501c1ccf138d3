/*
 * Turns the fragment_optional layout into a binding holding two LinearLayouts, a RecyclerView and
 * two CustomAutoLowerCaseTextViews found beneath its LinearLayout root. inflate creates the tree
 * and hands its root to bind. bind looks up each view in a fixed order and either builds the
 * binding through the private constructor or throws. The fields are final and public, so callers
 * read views directly and they cannot be swapped after construction.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class FragmentOptionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llManageWatchlist;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CustomAutoLowerCaseTextView tvManageWatchlist;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNoData;

  private FragmentOptionalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llManageWatchlist, @NonNull LinearLayout llNodata,
      @NonNull RecyclerView recyclerview, @NonNull CustomAutoLowerCaseTextView tvManageWatchlist,
      @NonNull CustomAutoLowerCaseTextView tvNoData) {
    this.rootView = rootView;
    this.llManageWatchlist = llManageWatchlist;
    this.llNodata = llNodata;
    this.recyclerview = recyclerview;
    this.tvManageWatchlist = tvManageWatchlist;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the returned root is not in any hierarchy
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_optional, parent, false);
    // parent is touched only when attachToParent is true. With false it may be null, and the
    // one-argument overload relies on that.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup jump past the return straight to the throw, with id still
    // holding the id being searched. For example, if tv_manage_watchlist is absent, the first
    // three lookups succeed, their results are discarded, and the message names
    // tv_manage_watchlist.
    missingId: {
      id = R.id.ll_manage_watchlist;
      LinearLayout llManageWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (llManageWatchlist == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      LinearLayout llNodata = ViewBindings.findChildViewById(rootView, id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_manage_watchlist;
      CustomAutoLowerCaseTextView tvManageWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (tvManageWatchlist == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      CustomAutoLowerCaseTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentOptionalBinding((LinearLayout) rootView, llManageWatchlist, llNodata,
          recyclerview, tvManageWatchlist, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
