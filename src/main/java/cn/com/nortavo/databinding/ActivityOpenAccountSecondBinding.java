/*
 * Wraps the views of the activity_open_account_second layout, a form with name, pinyin and
 * national ID inputs, ID and proof-of-address images, two lists and an agreement checkbox, in
 * typed final fields. The inflate methods create the layout and pass its root to bind, or a caller
 * hands an existing root to bind directly. bind resolves every required child by ID in one fixed
 * sequence and constructs the object only when all are present. The first ID that cannot be found
 * is turned into its resource name and thrown in a NullPointerException. The ConstraintLayout root
 * fills both rootView and llOpenAccount.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ActivityOpenAccountSecondBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout, so the layout's
   * root must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final CustomAutoLowerCaseTextView customAutoLowerCaseTextView;

  @NonNull
  public final EditText etGivenName;

  @NonNull
  public final EditText etGivenNamePinyin;

  @NonNull
  public final EditText etNationalID;

  @NonNull
  public final EditText etSurname;

  @NonNull
  public final EditText etSurnamePinyin;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final ImageView ivPoa;

  @NonNull
  public final LinearLayout llGivenNamePinyin;

  /**
   * Same object as rootView: bind casts the root into it rather than looking it up by ID.
   */
  @NonNull
  public final ConstraintLayout llOpenAccount;

  @NonNull
  public final LinearLayout llOpenAcountCommonTitle;

  @NonNull
  public final LinearLayout llSurnamePinyin;

  /**
   * Both this and rvDocuments are RecyclerViews resolved by separate IDs; neither is set up with
   * an adapter or layout manager here, so that is left to the caller.
   */
  @NonNull
  public final RecyclerView rcyIdentityCertificate;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAgreement;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAgreement2;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDob;

  @NonNull
  public final CustomAutoLowerCaseTextView tvGender;

  @NonNull
  public final CustomAutoLowerCaseTextView tvGivenNamePinyin;

  @NonNull
  public final CustomAutoLowerCaseTextView tvIdDscp;

  @NonNull
  public final CustomAutoLowerCaseTextView tvIdVerificationTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNext;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPoa;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPoaDscp;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPoaTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSurnamePinyin;

  private ActivityOpenAccountSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgreement,
      @NonNull CustomAutoLowerCaseTextView customAutoLowerCaseTextView, @NonNull EditText etGivenName,
      @NonNull EditText etGivenNamePinyin, @NonNull EditText etNationalID,
      @NonNull EditText etSurname, @NonNull EditText etSurnamePinyin, @NonNull ImageView ivId,
      @NonNull ImageView ivPoa, @NonNull LinearLayout llGivenNamePinyin,
      @NonNull ConstraintLayout llOpenAccount, @NonNull LinearLayout llOpenAcountCommonTitle,
      @NonNull LinearLayout llSurnamePinyin, @NonNull RecyclerView rcyIdentityCertificate,
      @NonNull RecyclerView rvDocuments, @NonNull CustomAutoLowerCaseTextView tvAgreement,
      @NonNull CustomAutoLowerCaseTextView tvAgreement2, @NonNull CustomAutoLowerCaseTextView tvDob,
      @NonNull CustomAutoLowerCaseTextView tvGender,
      @NonNull CustomAutoLowerCaseTextView tvGivenNamePinyin,
      @NonNull CustomAutoLowerCaseTextView tvIdDscp,
      @NonNull CustomAutoLowerCaseTextView tvIdVerificationTitle,
      @NonNull CustomAutoLowerCaseTextView tvNext, @NonNull CustomAutoLowerCaseTextView tvPoa,
      @NonNull CustomAutoLowerCaseTextView tvPoaDscp,
      @NonNull CustomAutoLowerCaseTextView tvPoaTitle,
      @NonNull CustomAutoLowerCaseTextView tvSurnamePinyin) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.customAutoLowerCaseTextView = customAutoLowerCaseTextView;
    this.etGivenName = etGivenName;
    this.etGivenNamePinyin = etGivenNamePinyin;
    this.etNationalID = etNationalID;
    this.etSurname = etSurname;
    this.etSurnamePinyin = etSurnamePinyin;
    this.ivId = ivId;
    this.ivPoa = ivPoa;
    this.llGivenNamePinyin = llGivenNamePinyin;
    this.llOpenAccount = llOpenAccount;
    this.llOpenAcountCommonTitle = llOpenAcountCommonTitle;
    this.llSurnamePinyin = llSurnamePinyin;
    this.rcyIdentityCertificate = rcyIdentityCertificate;
    this.rvDocuments = rvDocuments;
    this.tvAgreement = tvAgreement;
    this.tvAgreement2 = tvAgreement2;
    this.tvDob = tvDob;
    this.tvGender = tvGender;
    this.tvGivenNamePinyin = tvGivenNamePinyin;
    this.tvIdDscp = tvIdDscp;
    this.tvIdVerificationTitle = tvIdVerificationTitle;
    this.tvNext = tvNext;
    this.tvPoa = tvPoa;
    this.tvPoaDscp = tvPoaDscp;
    this.tvPoaTitle = tvPoaTitle;
    this.tvSurnamePinyin = tvSurnamePinyin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created without container layout parameters and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater derive layout parameters for the root, while attaching
    // is deferred to the addView call below.
    View root = inflater.inflate(R.layout.activity_open_account_second, parent, false);
    // attachToParent = true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountSecondBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID that was not found and
    // can be reported.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call and reaching
    // the throw after it; only a complete set of views returns from inside.
    missingId: {
      id = R.id.cb_agreement;
      // findChildViewById looks beneath the root and returns null when no view carries this ID;
      // the result is cast to the declared type, so a view of the wrong class fails with
      // ClassCastException rather than the missing-view error.
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.customAutoLowerCaseTextView;
      // This ID shares its spelling with the view class, but it is resolved exactly like every
      // other ID.
      CustomAutoLowerCaseTextView customAutoLowerCaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (customAutoLowerCaseTextView == null) {
        break missingId;
      }

      id = R.id.et_given_name;
      EditText etGivenName = ViewBindings.findChildViewById(rootView, id);
      if (etGivenName == null) {
        break missingId;
      }

      id = R.id.et_given_name_pinyin;
      EditText etGivenNamePinyin = ViewBindings.findChildViewById(rootView, id);
      if (etGivenNamePinyin == null) {
        break missingId;
      }

      id = R.id.et_national_id;
      EditText etNationalID = ViewBindings.findChildViewById(rootView, id);
      if (etNationalID == null) {
        break missingId;
      }

      id = R.id.et_surname;
      EditText etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.et_surname_pinyin;
      EditText etSurnamePinyin = ViewBindings.findChildViewById(rootView, id);
      if (etSurnamePinyin == null) {
        break missingId;
      }

      id = R.id.iv_id;
      ImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
        break missingId;
      }

      id = R.id.iv_poa;
      ImageView ivPoa = ViewBindings.findChildViewById(rootView, id);
      if (ivPoa == null) {
        break missingId;
      }

      id = R.id.llGivenNamePinyin;
      LinearLayout llGivenNamePinyin = ViewBindings.findChildViewById(rootView, id);
      if (llGivenNamePinyin == null) {
        break missingId;
      }

      // The cast is reached only when the ten lookups above have all succeeded; if one of them
      // fails, the missing-view error is thrown first and the root's class is never checked.
      ConstraintLayout llOpenAccount = (ConstraintLayout) rootView;

      id = R.id.llOpenAcountCommonTitle;
      LinearLayout llOpenAcountCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (llOpenAcountCommonTitle == null) {
        break missingId;
      }

      id = R.id.llSurnamePinyin;
      LinearLayout llSurnamePinyin = ViewBindings.findChildViewById(rootView, id);
      if (llSurnamePinyin == null) {
        break missingId;
      }

      id = R.id.rcy_identity_certificate;
      RecyclerView rcyIdentityCertificate = ViewBindings.findChildViewById(rootView, id);
      if (rcyIdentityCertificate == null) {
        break missingId;
      }

      // Checks run in source order, so if both rcy_identity_certificate and this ID are absent,
      // only rcy_identity_certificate is named in the exception.
      id = R.id.rvDocuments;
      RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvDocuments == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      CustomAutoLowerCaseTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvAgreement2;
      CustomAutoLowerCaseTextView tvAgreement2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement2 == null) {
        break missingId;
      }

      id = R.id.tvDob;
      CustomAutoLowerCaseTextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvGender;
      CustomAutoLowerCaseTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvGivenNamePinyin;
      CustomAutoLowerCaseTextView tvGivenNamePinyin = ViewBindings.findChildViewById(rootView, id);
      if (tvGivenNamePinyin == null) {
        break missingId;
      }

      id = R.id.tv_id_dscp;
      CustomAutoLowerCaseTextView tvIdDscp = ViewBindings.findChildViewById(rootView, id);
      if (tvIdDscp == null) {
        break missingId;
      }

      id = R.id.tv_id_verification_title;
      CustomAutoLowerCaseTextView tvIdVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdVerificationTitle == null) {
        break missingId;
      }

      // R.id values are app-wide constants, so tv_next is the same integer used by the other
      // open-account layouts; the search only ever covers this root, so views in other layouts
      // cannot match.
      id = R.id.tv_next;
      CustomAutoLowerCaseTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_poa;
      CustomAutoLowerCaseTextView tvPoa = ViewBindings.findChildViewById(rootView, id);
      if (tvPoa == null) {
        break missingId;
      }

      id = R.id.tv_poa_dscp;
      CustomAutoLowerCaseTextView tvPoaDscp = ViewBindings.findChildViewById(rootView, id);
      if (tvPoaDscp == null) {
        break missingId;
      }

      id = R.id.tv_poa_title;
      CustomAutoLowerCaseTextView tvPoaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPoaTitle == null) {
        break missingId;
      }

      id = R.id.tvSurnamePinyin;
      CustomAutoLowerCaseTextView tvSurnamePinyin = ViewBindings.findChildViewById(rootView, id);
      if (tvSurnamePinyin == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters; many share a type, such as
      // five EditTexts and many CustomAutoLowerCaseTextViews, so a swap would still compile but
      // put views into the wrong fields.
      return new ActivityOpenAccountSecondBinding((ConstraintLayout) rootView, cbAgreement,
          customAutoLowerCaseTextView, etGivenName, etGivenNamePinyin, etNationalID, etSurname,
          etSurnamePinyin, ivId, ivPoa, llGivenNamePinyin, llOpenAccount, llOpenAcountCommonTitle,
          llSurnamePinyin, rcyIdentityCertificate, rvDocuments, tvAgreement, tvAgreement2, tvDob,
          tvGender, tvGivenNamePinyin, tvIdDscp, tvIdVerificationTitle, tvNext, tvPoa, tvPoaDscp,
          tvPoaTitle, tvSurnamePinyin);
    }
    // getResourceName yields package:type/entry, so a missing et_surname produces a message ending
    // in id/et_surname.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so bind either returns a
    // complete binding or does not return at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
