/*
 * Wraps the fragment_history layout, whose root is a SmartRefreshLayout, and four of its
 * descendants in final fields. inflate builds the view tree and delegates to bind. bind looks the
 * children up in a fixed order and throws a NullPointerException naming the first ID it does not
 * find. The root serves both as getRoot and as refreshlayout.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDropDown;

  private FragmentHistoryBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull ConstraintLayout llTop,
      @NonNull RecyclerView recyclerHistory, @NonNull SmartRefreshLayout refreshlayout,
      @NonNull CustomAutoLowerCaseTextView tvDropDown) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.llTop = llTop;
    this.recyclerHistory = recyclerHistory;
    this.refreshlayout = refreshlayout;
    this.tvDropDown = tvDropDown;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view; the optional attach happens next.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before each search, so after a break it names the view that was not found; e.g.
    // with ll_empty and llTop present but recycler_History absent, the message reports
    // recycler_History.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llTop;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler_History;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      // This cast runs before the tvDropDown lookup, so a root of the wrong type throws
      // ClassCastException even when tvDropDown is also absent.
      SmartRefreshLayout refreshlayout = (SmartRefreshLayout) rootView;

      id = R.id.tvDropDown;
      // findChildViewById is generic, so a view with this ID but another class fails with
      // ClassCastException on assignment, not with the missing-view message.
      CustomAutoLowerCaseTextView tvDropDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDown == null) {
        break missingId;
      }

      // rootView and refreshlayout receive the same reference.
      return new FragmentHistoryBinding((SmartRefreshLayout) rootView, llEmpty, llTop,
          recyclerHistory, refreshlayout, tvDropDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
