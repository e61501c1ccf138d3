/*
 * Gives typed access to a selection screen built from activity_select_area_code_white: a search
 * field, list views for entries and letter navigation, an empty-state container, and the included
 * common title bar. inflate creates the tree from the layout resource and passes the root to bind.
 * bind finds each required child in a fixed order, wraps the title include in
 * CommonTitleLayoutBinding, and then constructs the binding. A child missing from the tree stops
 * the lookups and raises a NullPointerException naming its resource. The root must be a
 * ConstraintLayout for the final cast to succeed.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;

public final class ActivitySelectAreaCodeWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RelativeLayout clFilterContainer;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ExpandableListView expandListView;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Typed only as View, so callers must cast it themselves to use anything beyond View methods.
   */
  @NonNull
  public final View popular;

  @NonNull
  public final RecyclerView rcyNavLetter;

  @NonNull
  public final RecyclerView rvListing;

  /**
   * Nested binding for the included title layout. Its own children are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  private ActivitySelectAreaCodeWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RelativeLayout clFilterContainer,
      @NonNull EditText etSearch, @NonNull ExpandableListView expandListView,
      @NonNull LinearLayout llEmptyView, @NonNull RecyclerView mRecyclerView, @NonNull View popular,
      @NonNull RecyclerView rcyNavLetter, @NonNull RecyclerView rvListing,
      @NonNull CommonTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clFilterContainer = clFilterContainer;
    this.etSearch = etSearch;
    this.expandListView = expandListView;
    this.llEmptyView = llEmptyView;
    this.mRecyclerView = mRecyclerView;
    this.popular = popular;
    this.rcyNavLetter = rcyNavLetter;
    this.rvListing = rvListing;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAreaCodeWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAreaCodeWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached. Attachment, if requested,
    // happens afterwards, so bind always gets the layout's root.
    View root = inflater.inflate(R.layout.activity_select_area_code_white, parent, false);
    // A true flag with a null parent fails at addView, so a parent is required whenever attaching
    // is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAreaCodeWhiteBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching and breaks out on null. The exception after the
    // block therefore reports the first absent child in lookup order, and later IDs are never
    // checked.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_filter_container;
      RelativeLayout clFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFilterContainer == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.expandListView;
      ExpandableListView expandListView = ViewBindings.findChildViewById(rootView, id);
      if (expandListView == null) {
        break missingId;
      }

      id = R.id.llEmptyView;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.popular;
      View popular = ViewBindings.findChildViewById(rootView, id);
      if (popular == null) {
        break missingId;
      }

      id = R.id.rcyNavLetter;
      RecyclerView rcyNavLetter = ViewBindings.findChildViewById(rootView, id);
      if (rcyNavLetter == null) {
        break missingId;
      }

      id = R.id.rv_listing;
      RecyclerView rvListing = ViewBindings.findChildViewById(rootView, id);
      if (rvListing == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the include's outer view is found. Any exception thrown while binding its
      // children escapes this method as is.
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      // The root is cast rather than looked up, so a non-ConstraintLayout root throws
      // ClassCastException here instead of the missing-ID exception.
      return new ActivitySelectAreaCodeWhiteBinding((ConstraintLayout) rootView, clContainer,
          clFilterContainer, etSearch, expandListView, llEmptyView, mRecyclerView, popular,
          rcyNavLetter, rvListing, binding_titleLayout);
    }
    // Converts the failing numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
