/*
 * Gives typed access to the two required views of the rebate statement parent item: a
 * MyRecyclerView for the list and a TextView for the date title. inflate builds the layout from
 * R.layout.item_rebate_statement_parent and hands its root to bind. bind looks up both children
 * and fails with the name of the first one that is absent.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.MyRecyclerView;

public final class ItemRebateStatementParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyRecyclerView rvRebateList;

  @NonNull
  public final TextView tvTitleDate;

  /**
   * Only bind calls this, once both lookups have returned views.
   */
  private ItemRebateStatementParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRecyclerView rvRebateList, @NonNull TextView tvTitleDate) {
    this.rootView = rootView;
    this.rvRebateList = rvRebateList;
    this.tvTitleDate = tvTitleDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRebateStatementParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRebateStatementParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the item's own root, which bind casts to
    // ConstraintLayout; a parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_rebate_statement_parent, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRebateStatementParentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the failure path below can name the missing view.
    missingId: {
      id = R.id.rv_rebate_list;
      MyRecyclerView rvRebateList = ViewBindings.findChildViewById(rootView, R.id.rv_rebate_list);
      if (rvRebateList == null) {
        break missingId;
      }

      id = R.id.tv_title_date;
      TextView tvTitleDate = ViewBindings.findChildViewById(rootView, R.id.tv_title_date);
      if (tvTitleDate == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root of another type throws
      // ClassCastException here even after both lookups pass.
      return new ItemRebateStatementParentBinding((ConstraintLayout) rootView, rvRebateList,
          tvTitleDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
