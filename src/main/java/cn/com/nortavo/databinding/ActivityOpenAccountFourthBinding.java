/*
 * Wraps the views of the activity_open_account_fourth layout so callers reach them through typed
 * final fields instead of repeated lookups. A caller either inflates the layout through one of the
 * inflate methods, which pass the new root to bind, or hands an already inflated root straight to
 * bind. bind looks up each required child by ID in a fixed order and builds the object only when
 * all of them are found. The first absent ID ends the search and is reported by resource name in a
 * NullPointerException. The root LinearLayout is held twice, as rootView and as llOpenAccount.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ActivityOpenAccountFourthBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIWantToApply;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout llOpenAccount;

  @NonNull
  public final LinearLayout llOpenAcountCommonTitle;

  @NonNull
  public final RecyclerView rvPlateFormType;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAccountCurrency;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAccountCurrencyTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAccountType;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAccountTypeTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvIWantToApply;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNext;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPersonalInfoTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPlatFormType;

  private ActivityOpenAccountFourthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIWantToApply, @NonNull LinearLayout llOpenAccount,
      @NonNull LinearLayout llOpenAcountCommonTitle, @NonNull RecyclerView rvPlateFormType,
      @NonNull CustomAutoLowerCaseTextView tvAccountCurrency,
      @NonNull CustomAutoLowerCaseTextView tvAccountCurrencyTitle,
      @NonNull CustomAutoLowerCaseTextView tvAccountType,
      @NonNull CustomAutoLowerCaseTextView tvAccountTypeTitle,
      @NonNull CustomAutoLowerCaseTextView tvIWantToApply,
      @NonNull CustomAutoLowerCaseTextView tvNext,
      @NonNull CustomAutoLowerCaseTextView tvPersonalInfoTitle,
      @NonNull CustomAutoLowerCaseTextView tvPlatFormType) {
    this.rootView = rootView;
    this.llIWantToApply = llIWantToApply;
    this.llOpenAccount = llOpenAccount;
    this.llOpenAcountCommonTitle = llOpenAcountCommonTitle;
    this.rvPlateFormType = rvPlateFormType;
    this.tvAccountCurrency = tvAccountCurrency;
    this.tvAccountCurrencyTitle = tvAccountCurrencyTitle;
    this.tvAccountType = tvAccountType;
    this.tvAccountTypeTitle = tvAccountTypeTitle;
    this.tvIWantToApply = tvIWantToApply;
    this.tvNext = tvNext;
    this.tvPersonalInfoTitle = tvPersonalInfoTitle;
    this.tvPlatFormType = tvPlatFormType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountFourthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root from it, but
    // attaching is left false and done by hand below, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_open_account_fourth, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountFourthBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw below; on success the method returns from inside the block.
    missingId: {
      id = R.id.llIWantToApply;
      // findChildViewById searches beneath the root and returns null when no view has this ID; the
      // result is cast to the declared type, so a view of some other class here fails with
      // ClassCastException instead.
      LinearLayout llIWantToApply = ViewBindings.findChildViewById(rootView, id);
      if (llIWantToApply == null) {
        break missingId;
      }

      // This cast runs only after the first lookup has succeeded, and throws ClassCastException if
      // the layout's root is not a LinearLayout.
      LinearLayout llOpenAccount = (LinearLayout) rootView;

      id = R.id.llOpenAcountCommonTitle;
      LinearLayout llOpenAcountCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (llOpenAcountCommonTitle == null) {
        break missingId;
      }

      // Lookups run in this order, so if both this view and tv_next are absent, only
      // rv_PlateFormType is reported.
      id = R.id.rv_PlateFormType;
      RecyclerView rvPlateFormType = ViewBindings.findChildViewById(rootView, id);
      if (rvPlateFormType == null) {
        break missingId;
      }

      id = R.id.tv_AccountCurrency;
      CustomAutoLowerCaseTextView tvAccountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCurrency == null) {
        break missingId;
      }

      id = R.id.tvAccountCurrencyTitle;
      CustomAutoLowerCaseTextView tvAccountCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCurrencyTitle == null) {
        break missingId;
      }

      id = R.id.tv_AccountType;
      CustomAutoLowerCaseTextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvAccountTypeTitle;
      CustomAutoLowerCaseTextView tvAccountTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_IWantToApply;
      CustomAutoLowerCaseTextView tvIWantToApply = ViewBindings.findChildViewById(rootView, id);
      if (tvIWantToApply == null) {
        break missingId;
      }

      id = R.id.tv_next;
      CustomAutoLowerCaseTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_title;
      CustomAutoLowerCaseTextView tvPersonalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvPlatFormType;
      CustomAutoLowerCaseTextView tvPlatFormType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatFormType == null) {
        break missingId;
      }

      // rootView is passed both as the root and again as llOpenAccount; many parameters share a
      // type, so the argument order must match the constructor exactly, or views would end up in
      // the wrong fields without a compile error.
      return new ActivityOpenAccountFourthBinding((LinearLayout) rootView, llIWantToApply,
          llOpenAccount, llOpenAcountCommonTitle, rvPlateFormType, tvAccountCurrency,
          tvAccountCurrencyTitle, tvAccountType, tvAccountTypeTitle, tvIWantToApply, tvNext,
          tvPersonalInfoTitle, tvPlatFormType);
    }
    // getResourceName gives a string of the form package:id/entry, so a missing tv_next yields a
    // message ending in id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
