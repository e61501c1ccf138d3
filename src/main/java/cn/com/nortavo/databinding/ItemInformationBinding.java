/*
 * Binds the item_information layout, whose children include a RecyclerView, four text views and a
 * plain view. The inflate overloads create the tree and defer to bind. bind finds each child by id
 * in order and either builds the binding with all of them or throws a NullPointerException naming
 * the first id it could not find.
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

public final class ItemInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView perChangeRecyclerView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvContent;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDate;

  @NonNull
  public final CustomAutoLowerCaseTextView tvReadCount;

  @NonNull
  public final CustomAutoLowerCaseTextView tvReadCountTitle;

  @NonNull
  public final View viewTop;

  private ItemInformationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView perChangeRecyclerView, @NonNull CustomAutoLowerCaseTextView tvContent,
      @NonNull CustomAutoLowerCaseTextView tvDate,
      @NonNull CustomAutoLowerCaseTextView tvReadCount,
      @NonNull CustomAutoLowerCaseTextView tvReadCountTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.perChangeRecyclerView = perChangeRecyclerView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvReadCount = tvReadCount;
    this.tvReadCountTitle = tvReadCountTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.item_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      // The first lookup is the RecyclerView, so a tree without per_change_recyclerView fails at
      // once with id equal to R.id.per_change_recyclerView, and none of the five later views are
      // searched.
      id = R.id.per_change_recyclerView;
      RecyclerView perChangeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (perChangeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      CustomAutoLowerCaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      CustomAutoLowerCaseTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      CustomAutoLowerCaseTextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_read_count_title;
      CustomAutoLowerCaseTextView tvReadCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCountTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after every child has been found.
      return new ItemInformationBinding((LinearLayout) rootView, perChangeRecyclerView, tvContent,
          tvDate, tvReadCount, tvReadCountTitle, viewTop);
    }
    // Turns the numeric id into its full resource name, so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
