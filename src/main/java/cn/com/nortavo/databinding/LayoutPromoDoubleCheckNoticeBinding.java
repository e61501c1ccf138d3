/*
 * Binds the layout_promo_double_check_notice layout, holding its LinearLayout root, an image view
 * and two text views. inflate creates the views and hands the root to bind; bind looks up
 * iv_check, tv_msg and tv_title in that order among the root's children. A binding is built only
 * when all three exist, so its fields are never null, and the first missing id ends in a
 * NullPointerException naming it.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class LayoutPromoDoubleCheckNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final CustomAutoLowerCaseTextView tvMsg;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitle;

  private LayoutPromoDoubleCheckNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull CustomAutoLowerCaseTextView tvMsg,
      @NonNull CustomAutoLowerCaseTextView tvTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromoDoubleCheckNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromoDoubleCheckNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so the view returned here and bound below is
    // always the layout root, not parent.
    View root = inflater.inflate(R.layout.layout_promo_double_check_notice, parent, false);
    // When true, parent must be non-null because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromoDoubleCheckNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The first id found missing is reported: with tv_msg and tv_title both absent, the message
      // names tv_msg.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      CustomAutoLowerCaseTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomAutoLowerCaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // have passed.
      return new LayoutPromoDoubleCheckNoticeBinding((LinearLayout) rootView, ivCheck, tvMsg,
          tvTitle);
    }
    // getResourceName turns id into a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
