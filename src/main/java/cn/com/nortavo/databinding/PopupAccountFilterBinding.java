/*
 * Binds the popup_account_filter layout: a RelativeLayout root containing a popup LinearLayout, a
 * RecyclerView and two text views for a title and a done action. Callers either inflate the layout
 * or pass an existing root to bind. Both paths end in bind, which finds the four children once and
 * keeps them in final fields, or throws if any is absent.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class PopupAccountFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDone;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitle;

  private PopupAccountFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPopup, @NonNull RecyclerView mRecyclerView,
      @NonNull CustomAutoLowerCaseTextView tvDone, @NonNull CustomAutoLowerCaseTextView tvTitle) {
    this.rootView = rootView;
    this.llPopup = llPopup;
    this.mRecyclerView = mRecyclerView;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAccountFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAccountFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the returned view is its own root, not
    // parent; parent, when given, only supplies layout params. Attaching afterwards means
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_account_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAccountFilterBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report that child's ID.
    int id;
    missingId: {
      // Children are checked in field order: ll_popup, mRecyclerView, tv_done, tv_title. If
      // mRecyclerView and tv_title were both missing, the block is left at mRecyclerView and only
      // that ID appears in the exception.
      id = R.id.ll_popup;
      LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
      if (llPopup == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_done;
      CustomAutoLowerCaseTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomAutoLowerCaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a RelativeLayout
      // passes every lookup and then fails here with a ClassCastException.
      return new PopupAccountFilterBinding((RelativeLayout) rootView, llPopup, mRecyclerView, tvDone,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
