/*
 * Holds typed references for the activity_open_account_fifth layout, whose root is a
 * ConstraintLayout. inflate builds the view tree detached, attaches it on request and calls bind.
 * bind turns an included under-review layout into its own binding, takes the root itself as
 * llOpenAccount, and finds a title LinearLayout. A missing child stops binding with a
 * NullPointerException that names the id.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;

public final class ActivityOpenAccountFifthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAccountUnderReviewBinding layoutUnderReview;

  /**
   * Same object as rootView: the root carries this id, so bind assigns it by cast instead of by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout llOpenAccount;

  @NonNull
  public final LinearLayout llOpenAcountCommonTitle;

  private ActivityOpenAccountFifthBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAccountUnderReviewBinding layoutUnderReview,
      @NonNull ConstraintLayout llOpenAccount,
      @NonNull LinearLayout llOpenAcountCommonTitle) {
    this.rootView = rootView;
    this.layoutUnderReview = layoutUnderReview;
    this.llOpenAccount = llOpenAccount;
    this.llOpenAcountCommonTitle = llOpenAcountCommonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountFifthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountFifthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the root's layout parameters. The add below
    // happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_open_account_fifth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountFifthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.layoutUnderReview;
      View layoutUnderReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnderReview == null) {
        break missingId;
      }
      // Child lookups inside the included layout are delegated to
      // LayoutAccountUnderReviewBinding.bind; this method checks only that the include's root is
      // present.
      LayoutAccountUnderReviewBinding binding_layoutUnderReview = LayoutAccountUnderReviewBinding.bind(layoutUnderReview);

      // ViewBindings.findChildViewById searches only views beneath rootView, so the root's own id
      // cannot be found that way and is taken by casting. This step leaves id untouched and cannot
      // break out.
      ConstraintLayout llOpenAccount = (ConstraintLayout) rootView;

      id = R.id.llOpenAcountCommonTitle;
      LinearLayout llOpenAcountCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (llOpenAcountCommonTitle == null) {
        break missingId;
      }

      return new ActivityOpenAccountFifthBinding((ConstraintLayout) rootView,
          binding_layoutUnderReview, llOpenAccount, llOpenAcountCommonTitle);
    }
    // id is whichever lookup failed: layoutUnderReview if the include is absent, otherwise
    // llOpenAcountCommonTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
