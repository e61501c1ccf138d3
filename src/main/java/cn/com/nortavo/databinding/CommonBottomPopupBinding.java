/*
 * Binds the common_bottom_popup layout's popup container, list, swipe view and cancel, done and
 * title texts to typed fields under a RelativeLayout root. Either inflate method inflates the
 * layout and passes the root to bind, which searches for each of the six children by ID in a fixed
 * order. Only when all six are found does it build the instance; otherwise the first absent ID is
 * reported by name in a NullPointerException.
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

public final class CommonBottomPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Typed as a plain View, so bind accepts a view of any class under R.id.swipeUp.
   */
  @NonNull
  public final View swipeUp;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCancel;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDone;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitle;

  private CommonBottomPopupBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llPopup,
      @NonNull RecyclerView mRecyclerView, @NonNull View swipeUp,
      @NonNull CustomAutoLowerCaseTextView tvCancel, @NonNull CustomAutoLowerCaseTextView tvDone,
      @NonNull CustomAutoLowerCaseTextView tvTitle) {
    this.rootView = rootView;
    this.llPopup = llPopup;
    this.mRecyclerView = mRecyclerView;
    this.swipeUp = swipeUp;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater ignores the root's layout_ attributes, so the container the
    // caller adds getRoot() to decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_bottom_popup, parent, false);
    // Passing attachToParent true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_popup;
      LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
      if (llPopup == null) {
        break missingId;
      }

      id = R.id.m_recyclerview;
      // If a view with this ID exists but is not a RecyclerView, the assignment throws
      // ClassCastException rather than taking the missing-ID path.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeUp;
      View swipeUp = ViewBindings.findChildViewById(rootView, id);
      if (swipeUp == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      CustomAutoLowerCaseTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      // The root cast happens only after all six checks, so a missing child is reported before a
      // wrong root type.
      return new CommonBottomPopupBinding((RelativeLayout) rootView, llPopup, mRecyclerView,
          swipeUp, tvCancel, tvDone, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
