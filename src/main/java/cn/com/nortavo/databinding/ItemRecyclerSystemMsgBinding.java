/*
 * Gives typed access to an item_recycler_system_msg layout: a LinearLayout root with four
 * CustomAutoLowerCaseTextView children and one plain TextView. inflate creates the tree and passes
 * it to bind. bind resolves the five children in order and stops at the first one missing,
 * reporting it by resource name. Because the constructor is private and called only after every
 * lookup succeeds, each public field of a binding is non-null.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemRecyclerSystemMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvContent;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDate;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvMsgType;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSecondTitle;

  private ItemRecyclerSystemMsgBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoLowerCaseTextView tvContent, @NonNull CustomAutoLowerCaseTextView tvDate,
      @NonNull TextView tvMsgTitle, @NonNull CustomAutoLowerCaseTextView tvMsgType,
      @NonNull CustomAutoLowerCaseTextView tvSecondTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvMsgTitle = tvMsgTitle;
    this.tvMsgType = tvMsgType;
    this.tvSecondTitle = tvSecondTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not resolved against a
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the LinearLayout that bind needs. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_recycler_system_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSystemMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves it naming the child that was not
      // found, and the message below depends on that.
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

      id = R.id.tv_msg_title;
      // Declared as TextView, so any TextView subclass with this id binds. A view that is not a
      // TextView throws ClassCastException at this assignment.
      TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg_type;
      // Example: if tv_content, tv_date and tv_msg_title are present but tv_msg_type is absent,
      // the break leaves id at R.id.tv_msg_type, and tv_second_title is never looked up.
      CustomAutoLowerCaseTextView tvMsgType = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgType == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      CustomAutoLowerCaseTextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null. A non-LinearLayout root still fails here
      // with ClassCastException.
      return new ItemRecyclerSystemMsgBinding((LinearLayout) rootView, tvContent, tvDate,
          tvMsgTitle, tvMsgType, tvSecondTitle);
    }
    // The message reads e.g. "Missing required view with ID: cn.com.nortavo:id/tv_msg_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
