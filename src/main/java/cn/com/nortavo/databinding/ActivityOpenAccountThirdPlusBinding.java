/*
 * Gives typed access to the views of the activity_open_account_third_plus layout, so callers use
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up each required child by id, checks that it is present and passes them
 * all to the private constructor, so an instance only exists once every view has been found. A
 * layout that lacks a required id fails in bind with a NullPointerException naming that id, not
 * later when the view is first used.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ActivityOpenAccountThirdPlusBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind also stores this same object in
   * llOpenAccountX2.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View additionalView;

  @NonNull
  public final LinearLayout llOpenAccountX2;

  @NonNull
  public final LinearLayout llOpenAcountCommonTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAffordability;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNext;

  @NonNull
  public final CustomAutoLowerCaseTextView tvRisk;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSourceOfWealth;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityOpenAccountThirdPlusBinding(@NonNull LinearLayout rootView,
      @NonNull View additionalView, @NonNull LinearLayout llOpenAccountX2,
      @NonNull LinearLayout llOpenAcountCommonTitle, @NonNull ScrollView scrollView,
      @NonNull CustomAutoLowerCaseTextView tvAffordability, @NonNull CustomAutoLowerCaseTextView tvNext,
      @NonNull CustomAutoLowerCaseTextView tvRisk,
      @NonNull CustomAutoLowerCaseTextView tvSourceOfWealth) {
    this.rootView = rootView;
    this.additionalView = additionalView;
    this.llOpenAccountX2 = llOpenAccountX2;
    this.llOpenAcountCommonTitle = llOpenAcountCommonTitle;
    this.scrollView = scrollView;
    this.tvAffordability = tvAffordability;
    this.tvNext = tvNext;
    this.tvRisk = tvRisk;
    this.tvSourceOfWealth = tvSourceOfWealth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountThirdPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountThirdPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent still supplies layout params for the
    // root while this method decides about attaching; attachToParent true with a null parent makes
    // the addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_open_account_third_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if an id is missing the root has already been added to
    // the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountThirdPlusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break reports exactly that view; with this
      // order a missing additionalView is reported even if later views are missing too.
      id = R.id.additionalView;
      View additionalView = ViewBindings.findChildViewById(rootView, id);
      if (additionalView == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, so a layout whose root is not a
      // LinearLayout throws ClassCastException rather than taking the missing-view path.
      LinearLayout llOpenAccountX2 = (LinearLayout) rootView;

      id = R.id.llOpenAcountCommonTitle;
      LinearLayout llOpenAcountCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (llOpenAcountCommonTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAffordability;
      // The generic lookup result is cast to the declared type on assignment, so a view with this
      // id but another class throws ClassCastException.
      CustomAutoLowerCaseTextView tvAffordability = ViewBindings.findChildViewById(rootView, id);
      if (tvAffordability == null) {
        break missingId;
      }

      id = R.id.tvNext;
      CustomAutoLowerCaseTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvRisk;
      CustomAutoLowerCaseTextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.tvSourceOfWealth;
      CustomAutoLowerCaseTextView tvSourceOfWealth = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceOfWealth == null) {
        break missingId;
      }

      return new ActivityOpenAccountThirdPlusBinding((LinearLayout) rootView, additionalView,
          llOpenAccountX2, llOpenAcountCommonTitle, scrollView, tvAffordability, tvNext, tvRisk,
          tvSourceOfWealth);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name such as
    // package:id/tvRisk, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
