/*
 * Collects typed references to the views of the activity_open_account_first layout: buttons, three
 * EditText inputs, several LinearLayout rows, a ScrollView and six CustomAutoLowerCaseTextView
 * texts. inflate reads the layout detached, attaches it to the parent only if asked, then calls
 * bind. bind resolves seventeen children one by one in a fixed order and treats the root itself as
 * llOpenAccount. The first child not found aborts with a NullPointerException whose message
 * carries that id's resource name. The fields are final, and getRoot exposes the LinearLayout
 * root.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ActivityOpenAccountFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetVerificationCode;

  /**
   * Typed only as View, so a widget of any class with the empty_view id satisfies the lookup, and
   * callers get no type-specific methods.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etInvitationCode;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llInvitationCode;

  @NonNull
  public final LinearLayout llIslamicAccount;

  /**
   * Same object as rootView, set by cast in bind because the root carries this id.
   */
  @NonNull
  public final LinearLayout llOpenAccount;

  @NonNull
  public final LinearLayout llOpenAcountCommonTitle;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final ScrollView svForm;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCountry;

  @NonNull
  public final CustomAutoLowerCaseTextView tvEmailLanguage;

  @NonNull
  public final CustomAutoLowerCaseTextView tvIslamicAccount;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNationality;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNext;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPlaceOfBirth;

  /**
   * Private, so instances come only from bind, which passes this constructor only views it has
   * found non-null, all under the same root.
   */
  private ActivityOpenAccountFirstBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetVerificationCode, @NonNull View emptyView, @NonNull EditText etEmail,
      @NonNull EditText etInvitationCode, @NonNull EditText etVerificationCode,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llInvitationCode,
      @NonNull LinearLayout llIslamicAccount, @NonNull LinearLayout llOpenAccount,
      @NonNull LinearLayout llOpenAcountCommonTitle, @NonNull LinearLayout llVerificationCode,
      @NonNull ScrollView svForm, @NonNull CustomAutoLowerCaseTextView tvCountry,
      @NonNull CustomAutoLowerCaseTextView tvEmailLanguage,
      @NonNull CustomAutoLowerCaseTextView tvIslamicAccount,
      @NonNull CustomAutoLowerCaseTextView tvNationality,
      @NonNull CustomAutoLowerCaseTextView tvNext,
      @NonNull CustomAutoLowerCaseTextView tvPlaceOfBirth) {
    this.rootView = rootView;
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.emptyView = emptyView;
    this.etEmail = etEmail;
    this.etInvitationCode = etInvitationCode;
    this.etVerificationCode = etVerificationCode;
    this.llEmail = llEmail;
    this.llInvitationCode = llInvitationCode;
    this.llIslamicAccount = llIslamicAccount;
    this.llOpenAccount = llOpenAccount;
    this.llOpenAcountCommonTitle = llOpenAcountCommonTitle;
    this.llVerificationCode = llVerificationCode;
    this.svForm = svForm;
    this.tvCountry = tvCountry;
    this.tvEmailLanguage = tvEmailLanguage;
    this.tvIslamicAccount = tvIslamicAccount;
    this.tvNationality = tvNationality;
    this.tvNext = tvNext;
    this.tvPlaceOfBirth = tvPlaceOfBirth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout parameters. The manual add below runs
    // only for attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_open_account_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountFirstBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // id is reassigned just before every lookup, so at a break it equals the id that came back
    // null. The order below decides which view is blamed when several are absent; a layout lacking
    // both etEmail and tvNext reports etEmail.
    missingId: {
      id = R.id.btnGetVerificationCode;
      Button btnGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etInvitationCode;
      EditText etInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitationCode == null) {
        break missingId;
      }

      id = R.id.et_VerificationCode;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llInvitationCode;
      LinearLayout llInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (llInvitationCode == null) {
        break missingId;
      }

      id = R.id.llIslamicAccount;
      LinearLayout llIslamicAccount = ViewBindings.findChildViewById(rootView, id);
      if (llIslamicAccount == null) {
        break missingId;
      }

      // The root is taken by cast rather than lookup because findChildViewById searches only below
      // rootView. This step sits between lookups without touching id, so a later break still
      // reports the right view.
      LinearLayout llOpenAccount = (LinearLayout) rootView;

      id = R.id.llOpenAcountCommonTitle;
      LinearLayout llOpenAcountCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (llOpenAcountCommonTitle == null) {
        break missingId;
      }

      id = R.id.llVerificationCode;
      LinearLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.sv_form;
      ScrollView svForm = ViewBindings.findChildViewById(rootView, id);
      if (svForm == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      CustomAutoLowerCaseTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvEmailLanguage;
      CustomAutoLowerCaseTextView tvEmailLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLanguage == null) {
        break missingId;
      }

      id = R.id.tvIslamicAccount;
      CustomAutoLowerCaseTextView tvIslamicAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvIslamicAccount == null) {
        break missingId;
      }

      id = R.id.tvNationality;
      CustomAutoLowerCaseTextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tvNext;
      CustomAutoLowerCaseTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPlaceOfBirth;
      CustomAutoLowerCaseTextView tvPlaceOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOfBirth == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root is cast again for the rootView
      // field, giving the same object as llOpenAccount.
      return new ActivityOpenAccountFirstBinding((LinearLayout) rootView, btnGetVerificationCode,
          emptyView, etEmail, etInvitationCode, etVerificationCode, llEmail, llInvitationCode,
          llIslamicAccount, llOpenAccount, llOpenAcountCommonTitle, llVerificationCode, svForm,
          tvCountry, tvEmailLanguage, tvIslamicAccount, tvNationality, tvNext, tvPlaceOfBirth);
    }
    // getResourceName turns the numeric id into the package:type/entry form used in the message,
    // ending in id/tvPlaceOfBirth when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
