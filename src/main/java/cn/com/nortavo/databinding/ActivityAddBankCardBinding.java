/*
 * Holds typed references to the widgets of the add-bank-card layout: five text fields, a button, a
 * checkbox with its row and a finish label. inflate builds the layout and passes its root to bind.
 * bind finds each widget by id under that root and either returns a filled instance or throws an
 * exception naming the first id it could not find. The fields are final, so an instance stays tied
 * to the tree it was bound to.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

/**
 * Implements ViewBinding, whose getRoot here returns the LinearLayout at the top of the layout.
 */
public final class ActivityAddBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetVerificationCode;

  @NonNull
  public final CheckBox cbIsChoose;

  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final EditText etBankPhone;

  @NonNull
  public final EditText etCardholder;

  @NonNull
  public final EditText etIDCard;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFinish;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private ActivityAddBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetVerificationCode, @NonNull CheckBox cbIsChoose,
      @NonNull EditText etBankCard, @NonNull EditText etBankPhone, @NonNull EditText etCardholder,
      @NonNull EditText etIDCard, @NonNull EditText etVerificationCode,
      @NonNull LinearLayout llCheck, @NonNull CustomAutoLowerCaseTextView tvFinish) {
    this.rootView = rootView;
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.cbIsChoose = cbIsChoose;
    this.etBankCard = etBankCard;
    this.etBankPhone = etBankPhone;
    this.etCardholder = etCardholder;
    this.etIDCard = etIDCard;
    this.etVerificationCode = etVerificationCode;
    this.llCheck = llCheck;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the root gets no container layout parameters until someone adds
   * it.
   */
  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so bind receives the layout's
    // own root rather than the parent; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_add_bank_card, parent, false);
    if (attachToParent) {
      // Adding the root afterwards has the same effect as attaching during inflate; parent must be
      // non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the missing view's id, and
    // reaching the return inside means all nine views were found.
    missingId: {
      id = R.id.btn_GetVerificationCode;
      // findChildViewById searches the children of rootView for the id; the assignment target
      // fixes the type, so a view of another class under this id throws ClassCastException.
      Button btnGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.cb_isChoose;
      CheckBox cbIsChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbIsChoose == null) {
        break missingId;
      }

      id = R.id.et_BankCard;
      EditText etBankCard = ViewBindings.findChildViewById(rootView, id);
      if (etBankCard == null) {
        break missingId;
      }

      id = R.id.et_BankPhone;
      EditText etBankPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBankPhone == null) {
        break missingId;
      }

      id = R.id.et_Cardholder;
      EditText etCardholder = ViewBindings.findChildViewById(rootView, id);
      if (etCardholder == null) {
        break missingId;
      }

      id = R.id.et_IDCard;
      EditText etIDCard = ViewBindings.findChildViewById(rootView, id);
      if (etIDCard == null) {
        break missingId;
      }

      id = R.id.et_VerificationCode;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.ll_Check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.tv_Finish;
      CustomAutoLowerCaseTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another type throws
      // ClassCastException.
      return new ActivityAddBankCardBinding((LinearLayout) rootView, btnGetVerificationCode,
          cbIsChoose, etBankCard, etBankPhone, etCardholder, etIDCard, etVerificationCode, llCheck,
          tvFinish);
    }
    // Turns the numeric id into its resource name, for example one ending in id/et_BankPhone, so
    // the error says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
