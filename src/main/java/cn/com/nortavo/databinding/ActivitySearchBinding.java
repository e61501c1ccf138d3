/*
 * Binds the activity_search layout to typed fields so callers reach its views without repeated
 * lookups. inflate builds the view tree from the layout resource and passes the root to bind. bind
 * finds each required child by ID, wraps the included search-hint layout in its own binding, and
 * hands everything to the private constructor. Because bind is the only way to get an instance,
 * every field is set once construction succeeds. If a child is absent, bind throws a
 * NullPointerException naming the first ID that was missing instead.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;
import cn.com.nortavo.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The inflated top-level view returned by getRoot. bind casts it to LinearLayout, so a layout
   * whose root is another type fails with ClassCastException rather than the missing-ID error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivSearchHistoryClear;

  @NonNull
  public final ScrollView layoutSearchHistory;

  @NonNull
  public final LinearLayout layoutmain;

  @NonNull
  public final LinearLayout layoutresultmain;

  /**
   * Points at the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchProduct;

  @NonNull
  public final LinearLayout llTabSymbol;

  /**
   * Holds a nested binding rather than a view, since the layout includes a separate layout whose
   * children are reached through this object.
   */
  @NonNull
  public final PopupSearchHintBinding popupSearchHint;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final CustomAutoLowerCaseTextView tvClear;

  @NonNull
  public final NoScrollViewPager viewpager;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull ImageView ivSearchHistoryClear, @NonNull ScrollView layoutSearchHistory,
      @NonNull LinearLayout layoutmain, @NonNull LinearLayout layoutresultmain,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchProduct,
      @NonNull LinearLayout llTabSymbol, @NonNull PopupSearchHintBinding popupSearchHint,
      @NonNull RecyclerView recyclerHistory, @NonNull TabLayout tablayout,
      @NonNull CustomAutoLowerCaseTextView tvClear, @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivSearchHistoryClear = ivSearchHistoryClear;
    this.layoutSearchHistory = layoutSearchHistory;
    this.layoutmain = layoutmain;
    this.layoutresultmain = layoutresultmain;
    this.llSearch = llSearch;
    this.llSearchProduct = llSearchProduct;
    this.llTabSymbol = llTabSymbol;
    this.popupSearchHint = popupSearchHint;
    this.recyclerHistory = recyclerHistory;
    this.tablayout = tablayout;
    this.tvClear = tvClear;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while false
    // keeps it from attaching. Attaching is done separately below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup fails and control leaves the block it
    // still holds the ID of the view that was missing.
    int id;
    // A break from this labeled block skips to the exception below, and reaching the return means
    // every lookup succeeded. Lookups run in a fixed order and stop at the first failure, so only
    // one ID is reported. For example, if both editText and tablayout were absent, the message
    // would name editText.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_search_history_clear;
      ImageView ivSearchHistoryClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchHistoryClear == null) {
        break missingId;
      }

      id = R.id.layoutSearchHistory;
      ScrollView layoutSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchHistory == null) {
        break missingId;
      }

      id = R.id.layoutmain;
      LinearLayout layoutmain = ViewBindings.findChildViewById(rootView, id);
      if (layoutmain == null) {
        break missingId;
      }

      id = R.id.layoutresultmain;
      LinearLayout layoutresultmain = ViewBindings.findChildViewById(rootView, id);
      if (layoutresultmain == null) {
        break missingId;
      }

      // The root fills this field with no lookup and no null check, so it can never take the
      // missing-ID path.
      LinearLayout llSearch = (LinearLayout) rootView;

      id = R.id.ll_search_product;
      LinearLayout llSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (llSearchProduct == null) {
        break missingId;
      }

      id = R.id.ll_tabSymbol;
      LinearLayout llTabSymbol = ViewBindings.findChildViewById(rootView, id);
      if (llTabSymbol == null) {
        break missingId;
      }

      id = R.id.popup_search_hint;
      View popupSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (popupSearchHint == null) {
        break missingId;
      }
      // The include is bound only after its container view is found, and any exception from this
      // bind call propagates out of this method unchanged.
      PopupSearchHintBinding binding_popupSearchHint = PopupSearchHintBinding.bind(popupSearchHint);

      id = R.id.recycler_History;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      CustomAutoLowerCaseTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, editText, ivSearchHistoryClear,
          layoutSearchHistory, layoutmain, layoutresultmain, llSearch, llSearchProduct, llTabSymbol,
          binding_popupSearchHint, recyclerHistory, tablayout, tvClear, viewpager);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message
    // carries a readable resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
