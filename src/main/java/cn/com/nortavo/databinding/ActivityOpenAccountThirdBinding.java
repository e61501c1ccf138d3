/*
 * Binds the activity_open_account_third layout to typed fields for its title row, a next button
 * and three text views about taxpayer status, source of wealth and trading experience. The inflate
 * methods build the layout and pass its root to bind, which checks each required ID in turn and
 * throws a NullPointerException naming the first one that is missing. The LinearLayout root serves
 * as both rootView and llOpenAccountX2.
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

public final class ActivityOpenAccountThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout llOpenAccountX2;

  @NonNull
  public final LinearLayout llOpenAcountCommonTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvIsUSTaxpayer;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNext;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSourceOfWealth;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTradeExperiences;

  private ActivityOpenAccountThirdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOpenAccountX2, @NonNull LinearLayout llOpenAcountCommonTitle,
      @NonNull CustomAutoLowerCaseTextView tvIsUSTaxpayer,
      @NonNull CustomAutoLowerCaseTextView tvNext,
      @NonNull CustomAutoLowerCaseTextView tvSourceOfWealth,
      @NonNull CustomAutoLowerCaseTextView tvTradeExperiences) {
    this.rootView = rootView;
    this.llOpenAccountX2 = llOpenAccountX2;
    this.llOpenAcountCommonTitle = llOpenAcountCommonTitle;
    this.tvIsUSTaxpayer = tvIsUSTaxpayer;
    this.tvNext = tvNext;
    this.tvSourceOfWealth = tvSourceOfWealth;
    this.tvTradeExperiences = tvTradeExperiences;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it
   * directly; the parent is still passed to inflate so the root gets layout parameters from it.
   */
  @NonNull
  public static ActivityOpenAccountThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_account_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountThirdBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the throw after a break names the view that was
    // not found.
    int id;
    missingId: {
      // Unlike the lookups, this cast runs before any ID is checked, so a root that is not a
      // LinearLayout fails at once with ClassCastException.
      LinearLayout llOpenAccountX2 = (LinearLayout) rootView;

      // A null result breaks out of the labeled block to the throw below; a view of the wrong
      // class fails at this assignment with ClassCastException instead.
      id = R.id.llOpenAcountCommonTitle;
      LinearLayout llOpenAcountCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (llOpenAcountCommonTitle == null) {
        break missingId;
      }

      id = R.id.tvIsUSTaxpayer;
      CustomAutoLowerCaseTextView tvIsUSTaxpayer = ViewBindings.findChildViewById(rootView, id);
      if (tvIsUSTaxpayer == null) {
        break missingId;
      }

      id = R.id.tv_next;
      CustomAutoLowerCaseTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSourceOfWealth;
      CustomAutoLowerCaseTextView tvSourceOfWealth = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceOfWealth == null) {
        break missingId;
      }

      id = R.id.tvTradeExperiences;
      CustomAutoLowerCaseTextView tvTradeExperiences = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeExperiences == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as llOpenAccountX2; arguments must match the
      // constructor's order, since its view parameters share types.
      return new ActivityOpenAccountThirdBinding((LinearLayout) rootView, llOpenAccountX2,
          llOpenAcountCommonTitle, tvIsUSTaxpayer, tvNext, tvSourceOfWealth, tvTradeExperiences);
    }
    // getResourceName gives package:id/entry, so a missing tvSourceOfWealth yields a message
    // ending in id/tvSourceOfWealth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
