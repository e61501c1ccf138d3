/*
 * Wraps the fragment_ib_account layout, whose root is a LinearLayout, giving typed access to an
 * empty-state container, a list and a no-data label. Inflating hands the root to bind. bind
 * resolves those three children by ID and throws a NullPointerException naming the first one that
 * is not found.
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

public final class FragmentIbAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyView;

  /**
   * Refers to the root itself, not to a separate child.
   */
  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final RecyclerView rcyListData;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNodata;

  private FragmentIbAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyView, @NonNull LinearLayout llMainView,
      @NonNull RecyclerView rcyListData, @NonNull CustomAutoLowerCaseTextView tvNodata) {
    this.rootView = rootView;
    this.llEmptyView = llEmptyView;
    this.llMainView = llMainView;
    this.rcyListData = rcyListData;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIbAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIbAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attachToRoot stays false so the view is added
    // explicitly below.
    View root = inflater.inflate(R.layout.fragment_ib_account, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIbAccountBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step stores its ID in id first, so breaking out leaves id naming the view that was not
    // found, and the message uses that name.
    missingId: {
      id = R.id.ll_EmptyView;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      // The root doubles as llMainView, so it gets no ID lookup or missing check; a root that is
      // not a LinearLayout throws ClassCastException here, before rcy_ListData and tv_nodata are
      // checked.
      LinearLayout llMainView = (LinearLayout) rootView;

      id = R.id.rcy_ListData;
      RecyclerView rcyListData = ViewBindings.findChildViewById(rootView, id);
      if (rcyListData == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      CustomAutoLowerCaseTextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      return new FragmentIbAccountBinding((LinearLayout) rootView, llEmptyView, llMainView,
          rcyListData, tvNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
