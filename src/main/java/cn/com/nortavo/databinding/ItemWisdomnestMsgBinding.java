/*
 * Binds the item_wisdomnest_msg layout, whose root is a LinearLayout, to one object whose public
 * fields hold a CardView, a bottom LinearLayout and six text views. Callers either inflate the
 * layout through inflate, which hands the new root to bind, or pass a root they already have
 * straight to bind. bind finds every child by id before the private constructor runs, so a
 * returned binding never holds a null field. A missing child instead ends in a
 * NullPointerException naming its id.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemWisdomnestMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final CustomAutoLowerCaseTextView tvContent;

  @NonNull
  public final CustomAutoLowerCaseTextView tvContentName;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDate;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFollow;

  @NonNull
  public final CustomAutoLowerCaseTextView tvName;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private ItemWisdomnestMsgBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull LinearLayout llBottom, @NonNull CustomAutoLowerCaseTextView tvContent,
      @NonNull CustomAutoLowerCaseTextView tvContentName, @NonNull CustomAutoLowerCaseTextView tvDate,
      @NonNull CustomAutoLowerCaseTextView tvFollow, @NonNull CustomAutoLowerCaseTextView tvName,
      @NonNull CustomAutoLowerCaseTextView tvTitle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.llBottom = llBottom;
    this.tvContent = tvContent;
    this.tvContentName = tvContentName;
    this.tvDate = tvDate;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWisdomnestMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from any parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWisdomnestMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the root's layout params come from parent while the returned
    // view stays the layout root itself; attaching, if asked, is done by hand below.
    View root = inflater.inflate(R.layout.item_wisdomnest_msg, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWisdomnestMsgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so the first absent id is the one reported: with tv_date and
    // tv_title both missing, id still holds R.id.tv_date when the block is left.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      CustomAutoLowerCaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_name;
      CustomAutoLowerCaseTextView tvContentName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      CustomAutoLowerCaseTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      CustomAutoLowerCaseTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomAutoLowerCaseTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomAutoLowerCaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new ItemWisdomnestMsgBinding((LinearLayout) rootView, cardview, llBottom, tvContent,
          tvContentName, tvDate, tvFollow, tvName, tvTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry name, giving a message such
    // as "Missing required view with ID: <package>:id/tv_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
