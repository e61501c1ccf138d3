/*
 * Binds the layout_account_under_review layout, exposing an image view, a text view and the
 * LinearLayout root both as the root and again as llOpenAccount. inflate creates the views and
 * passes the root to bind; bind finds the two children by id and builds the binding only when both
 * exist, otherwise it throws a NullPointerException naming the first one missing.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;

public final class LayoutAccountUnderReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInfoUnderReview;

  @NonNull
  public final LinearLayout llOpenAccount;

  @NonNull
  public final TextView tvInfoUnderReview;

  private LayoutAccountUnderReviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInfoUnderReview, @NonNull LinearLayout llOpenAccount,
      @NonNull TextView tvInfoUnderReview) {
    this.rootView = rootView;
    this.ivInfoUnderReview = ivInfoUnderReview;
    this.llOpenAccount = llOpenAccount;
    this.tvInfoUnderReview = tvInfoUnderReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountUnderReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountUnderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for its layout params but attached, if at all, only on the
    // next step, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.layout_account_under_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountUnderReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivInfoUnderReview;
      ImageView ivInfoUnderReview = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoUnderReview == null) {
        break missingId;
      }

      // The root itself is used here rather than a lookup, since findChildViewById searches only
      // the root's children; llOpenAccount and getRoot therefore return the same view, and the
      // cast fails if the root is not a LinearLayout.
      LinearLayout llOpenAccount = (LinearLayout) rootView;

      id = R.id.tvInfoUnderReview;
      TextView tvInfoUnderReview = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoUnderReview == null) {
        break missingId;
      }

      return new LayoutAccountUnderReviewBinding((LinearLayout) rootView, ivInfoUnderReview,
          llOpenAccount, tvInfoUnderReview);
    }
    // Reached only after a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
