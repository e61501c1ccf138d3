/*
 * Binds item_notice: a LinearLayout root with two CustomAutoLowerCaseTextView children, tvDate and
 * tvTitle. The inflate overloads produce the root and forward it to bind. bind finds tvDate first,
 * then tvTitle, and throws naming whichever is absent first.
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

public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDate;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitle;

  private ItemNoticeBinding(@NonNull LinearLayout rootView, @NonNull CustomAutoLowerCaseTextView tvDate,
      @NonNull CustomAutoLowerCaseTextView tvTitle) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated detached so bind receives the item root; attachment, if requested, happens
    // on the next step.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception
    int id;
    // If neither child exists, the first lookup breaks out with id set to tv_Date, so tv_Title is
    // never checked or reported.
    missingId: {
      id = R.id.tv_Date;
      CustomAutoLowerCaseTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      CustomAutoLowerCaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemNoticeBinding((LinearLayout) rootView, tvDate, tvTitle);
    }
    // Only a break reaches here, so id is always the last id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
