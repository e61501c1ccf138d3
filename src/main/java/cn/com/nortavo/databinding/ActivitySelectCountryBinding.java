/*
 * Binds the activity_select_country layout: a search field, an expandable list with letter
 * navigation, separate data, empty and filter containers, and the included title bar. inflate
 * builds the tree and hands the root to bind. bind resolves each required child by ID in a fixed
 * order, then builds a nested CommonTitleLayoutBinding from the title include. Every field is
 * assigned once in the private constructor, so a returned binding has all of them set. Any missing
 * child ends the lookups with a NullPointerException naming that resource.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;

public final class ActivitySelectCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ExpandableListView expandListView;

  @NonNull
  public final LinearLayout llDataView;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llFilterView;

  @NonNull
  public final RecyclerView mFilterRecyclerView;

  @NonNull
  public final RecyclerView rcyNavLetter;

  /**
   * Nested binding for the included title layout, reached through this object rather than as a
   * plain view.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  private ActivitySelectCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ExpandableListView expandListView,
      @NonNull LinearLayout llDataView, @NonNull LinearLayout llEmptyView,
      @NonNull LinearLayout llFilterView, @NonNull RecyclerView mFilterRecyclerView,
      @NonNull RecyclerView rcyNavLetter, @NonNull CommonTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.expandListView = expandListView;
    this.llDataView = llDataView;
    this.llEmptyView = llEmptyView;
    this.llFilterView = llFilterView;
    this.mFilterRecyclerView = mFilterRecyclerView;
    this.rcyNavLetter = rcyNavLetter;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the returned root is the layout's own top view.
    // The explicit addView below then attaches it only when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for. On failure it survives past the labeled block and
    // identifies the missing view.
    int id;
    // The lookups stop at the first null. For example, if ll_data_view and rcyNavLetter were both
    // absent, only ll_data_view would appear in the message.
    missingId: {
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

      id = R.id.ll_data_view;
      LinearLayout llDataView = ViewBindings.findChildViewById(rootView, id);
      if (llDataView == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.ll_filter_view;
      LinearLayout llFilterView = ViewBindings.findChildViewById(rootView, id);
      if (llFilterView == null) {
        break missingId;
      }

      id = R.id.mFilterRecyclerView;
      RecyclerView mFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mFilterRecyclerView == null) {
        break missingId;
      }

      id = R.id.rcyNavLetter;
      RecyclerView rcyNavLetter = ViewBindings.findChildViewById(rootView, id);
      if (rcyNavLetter == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Binding the include happens only after its outer view is found, and exceptions from it
      // propagate unchanged.
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      // The root is cast directly, so a root of another type throws ClassCastException rather than
      // the missing-ID exception.
      return new ActivitySelectCountryBinding((ConstraintLayout) rootView, etSearch, expandListView,
          llDataView, llEmptyView, llFilterView, mFilterRecyclerView, rcyNavLetter,
          binding_titleLayout);
    }
    // getResourceName gives the package:type/entry name of the failing ID, making the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
