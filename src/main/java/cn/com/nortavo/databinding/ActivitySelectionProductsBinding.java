/*
 * Binds the activity_selection_products layout, giving typed access to a search field, tab strip,
 * view pager, text views, containers, and two included layouts: a search-hint popup and a title
 * bar. inflate builds the tree from the layout resource and passes its root to bind. bind checks
 * each required child by ID in a fixed order, wrapping each include in its own binding class as
 * soon as its outer view is found. The private constructor stores all results, so a returned
 * binding has every field set. A missing child raises a NullPointerException naming the first
 * absent resource.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;
import cn.com.nortavo.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ActivitySelectionProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout layoutmain;

  @NonNull
  public final LinearLayout layoutresultmain;

  @NonNull
  public final LinearLayout llSearchProduct;

  @NonNull
  public final TabLayout mTabLayout;

  /**
   * Nested binding for the search-hint include. Its children are reached through this object.
   */
  @NonNull
  public final PopupSearchHintBinding popupSearchHint;

  /**
   * Nested binding for the included title bar, kept separate from popupSearchHint because the two
   * come from different layouts.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleBar;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCancel;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSymbol;

  @NonNull
  public final NoScrollViewPager viewpager;

  private ActivitySelectionProductsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull LinearLayout layoutmain,
      @NonNull LinearLayout layoutresultmain, @NonNull LinearLayout llSearchProduct,
      @NonNull TabLayout mTabLayout, @NonNull PopupSearchHintBinding popupSearchHint,
      @NonNull CommonTitleLayoutBinding titleBar, @NonNull CustomAutoLowerCaseTextView tvCancel,
      @NonNull CustomAutoLowerCaseTextView tvSymbol, @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.editText = editText;
    this.layoutmain = layoutmain;
    this.layoutresultmain = layoutresultmain;
    this.llSearchProduct = llSearchProduct;
    this.mTabLayout = mTabLayout;
    this.popupSearchHint = popupSearchHint;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvSymbol = tvSymbol;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectionProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the view is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectionProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching is left to the explicit addView below,
    // so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_selection_products, parent, false);
    // Requesting attachment requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectionProductsBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID that was not found.
    int id;
    // Control leaves this labeled block only through a break on a null lookup or through the
    // return. The line after it therefore runs only for a missing child.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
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

      id = R.id.popup_search_hint;
      View popupSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (popupSearchHint == null) {
        break missingId;
      }
      // The popup include is bound before the title bar is even looked up. If this bind throws,
      // the exception propagates and title_bar is never checked.
      PopupSearchHintBinding binding_popupSearchHint = PopupSearchHintBinding.bind(popupSearchHint);

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Like the popup include, this binding is created only after the outer view is found, and
      // any exception from it escapes this method unchanged.
      CommonTitleLayoutBinding binding_titleBar = CommonTitleLayoutBinding.bind(titleBar);

      id = R.id.tvCancel;
      CustomAutoLowerCaseTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      CustomAutoLowerCaseTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivitySelectionProductsBinding((LinearLayout) rootView, editText, layoutmain,
          layoutresultmain, llSearchProduct, mTabLayout, binding_popupSearchHint, binding_titleBar,
          tvCancel, tvSymbol, viewpager);
    }
    // getResourceName maps the failing ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
