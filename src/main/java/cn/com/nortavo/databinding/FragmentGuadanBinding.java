/*
 * Wraps the fragment_guadan layout so callers get its child views as typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree and hands the root to bind. bind
 * finds each required child by ID and builds the immutable binding, or throws a
 * NullPointerException naming the first child it cannot find. The SmartRefreshLayout root is
 * exposed both by getRoot and as refreshlayout.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGuadanBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout llGuadan;

  @NonNull
  public final RecyclerView recyclerGuadan;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  private FragmentGuadanBinding(@NonNull SmartRefreshLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull RelativeLayout llGuadan, @NonNull RecyclerView recyclerGuadan,
      @NonNull SmartRefreshLayout refreshlayout) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.llGuadan = llGuadan;
    this.recyclerGuadan = recyclerGuadan;
    this.refreshlayout = refreshlayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuadanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuadanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_guadan, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuadanBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the one that
    // failed; e.g. if ll_empty is found but ll_guadan is not, the message names ll_guadan.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_guadan;
      RelativeLayout llGuadan = ViewBindings.findChildViewById(rootView, id);
      if (llGuadan == null) {
        break missingId;
      }

      id = R.id.recycler_Guadan;
      RecyclerView recyclerGuadan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGuadan == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here rather than the missing-view
      // error.
      SmartRefreshLayout refreshlayout = (SmartRefreshLayout) rootView;

      return new FragmentGuadanBinding((SmartRefreshLayout) rootView, llEmpty, llGuadan,
          recyclerGuadan, refreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
