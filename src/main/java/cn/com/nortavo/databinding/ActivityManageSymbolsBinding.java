/*
 * Binds the activity_manage_symbols layout: a search field, several container layouts, a tab
 * strip, two recycler views and three included layouts whose own bindings are nested here. The
 * inflate overloads build the view tree and hand it to bind, and bind can also wrap a tree
 * inflated elsewhere. Lookups run in a fixed order, and the first one that finds nothing stops
 * binding with an exception naming that id. Adding a view therefore means adding a lookup, a field
 * and a constructor argument together, in matching order.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.common.view.tablayout.TabLayout;

public final class ActivityManageSymbolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout layoutmain;

  @NonNull
  public final LinearLayout layoutresultmain;

  @NonNull
  public final LinearLayout llSearchProduct;

  /**
   * This TabLayout is the class from the app's cn.com.nortavo.common.view.tablayout package, as
   * the import shows.
   */
  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final RecyclerView onRecyclerView;

  /**
   * Both this field and popupWatchlistNodata use PopupSearchHintBinding. Each included view is
   * bound on its own, which gives two independent sets of child references.
   */
  @NonNull
  public final PopupSearchHintBinding popupSearchHint;

  @NonNull
  public final PopupSearchHintBinding popupWatchlistNodata;

  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final RecyclerView unRecyclerView;

  private ActivityManageSymbolsBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout layoutmain, @NonNull LinearLayout layoutresultmain,
      @NonNull LinearLayout llSearchProduct, @NonNull TabLayout mTabLayout,
      @NonNull RecyclerView onRecyclerView, @NonNull PopupSearchHintBinding popupSearchHint,
      @NonNull PopupSearchHintBinding popupWatchlistNodata,
      @NonNull CommonTitleLayoutBinding titleLayout, @NonNull RecyclerView unRecyclerView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.layoutmain = layoutmain;
    this.layoutresultmain = layoutresultmain;
    this.llSearchProduct = llSearchProduct;
    this.mTabLayout = mTabLayout;
    this.onRecyclerView = onRecyclerView;
    this.popupSearchHint = popupSearchHint;
    this.popupWatchlistNodata = popupWatchlistNodata;
    this.titleLayout = titleLayout;
    this.unRecyclerView = unRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageSymbolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageSymbolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Passing attachToParent true
    // requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.activity_manage_symbols, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageSymbolsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.ll_search_product;
      LinearLayout llSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (llSearchProduct == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.onRecyclerView;
      RecyclerView onRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (onRecyclerView == null) {
        break missingId;
      }

      id = R.id.popup_search_hint;
      // Included layouts are fetched as plain View and then wrapped by their own bind. That inner
      // bind may throw for a child missing inside the include, and it does so before the later ids
      // here are checked.
      View popupSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (popupSearchHint == null) {
        break missingId;
      }
      PopupSearchHintBinding binding_popupSearchHint = PopupSearchHintBinding.bind(popupSearchHint);

      id = R.id.popup_watchlist_nodata;
      View popupWatchlistNodata = ViewBindings.findChildViewById(rootView, id);
      if (popupWatchlistNodata == null) {
        break missingId;
      }
      PopupSearchHintBinding binding_popupWatchlistNodata = PopupSearchHintBinding.bind(popupWatchlistNodata);

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.unRecyclerView;
      RecyclerView unRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (unRecyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all ten lookups succeed. A wrong root type
      // therefore shows up as ClassCastException, not as a missing-id error.
      return new ActivityManageSymbolsBinding((LinearLayout) rootView, etSearch, layoutmain,
          layoutresultmain, llSearchProduct, mTabLayout, onRecyclerView, binding_popupSearchHint,
          binding_popupWatchlistNodata, binding_titleLayout, unRecyclerView);
    }
    // Reports the first missing view in lookup order. For example, if only unRecyclerView is
    // absent, the message ends with id/unRecyclerView, and the three nested bindings already built
    // are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
