/*
 * Gives typed access to an item_recycler_prod_item_remint layout: a LinearLayout root with three
 * CustomAutoLowerCaseTextView children and one nested LinearLayout. inflate builds the tree and
 * passes it to bind. bind resolves the four children in order and stops at the first gap.
 * Instances are only created through bind, so all fields are non-null.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemRecyclerProdItemRemintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvContent;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDate;

  @NonNull
  public final LinearLayout tvDeleteRemind;

  @NonNull
  public final CustomAutoLowerCaseTextView tvName;

  private ItemRecyclerProdItemRemintBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoLowerCaseTextView tvContent, @NonNull CustomAutoLowerCaseTextView tvDate,
      @NonNull LinearLayout tvDeleteRemind, @NonNull CustomAutoLowerCaseTextView tvName) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDeleteRemind = tvDeleteRemind;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerProdItemRemintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerProdItemRemintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachment is not left to the inflater, root is always the layout root that bind
    // expects. Adding it to parent afterwards requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_prod_item_remint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerProdItemRemintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, so a failed check leaves id naming the view that was not
      // found when the block is exited.
      id = R.id.tv_content;
      CustomAutoLowerCaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      CustomAutoLowerCaseTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_deleteRemind;
      // The lookup result is cast to LinearLayout at this assignment. If the view with this id has
      // another class, it throws ClassCastException instead of taking the missing-id path.
      LinearLayout tvDeleteRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteRemind == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomAutoLowerCaseTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned non-null. Only the root cast can still
      // fail, with ClassCastException if the root is not a LinearLayout.
      return new ItemRecyclerProdItemRemintBinding((LinearLayout) rootView, tvContent, tvDate,
          tvDeleteRemind, tvName);
    }
    // The message names the resource, e.g. "Missing required view with ID:
    // cn.com.nortavo:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
