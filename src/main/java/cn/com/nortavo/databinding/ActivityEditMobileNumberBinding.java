/*
 * Wraps the activity_edit_mobile_number layout: a LinearLayout root with a button, three
 * EditTexts, two ImageViews, two inner LinearLayouts and two CustomAutoLowerCaseTextViews. inflate
 * builds the tree and passes it to bind. bind resolves each child in a fixed order and only then
 * calls the private constructor, so a caller either gets a binding with all ten views set or a
 * NullPointerException naming the first absent one. Nothing is looked up again after construction;
 * the fields keep the views found at bind time.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ActivityEditMobileNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetVerificationCode;

  /**
   * Typed as EditText, matching the view declared under et_InputPWD; any other widget type there
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final EditText etInputPWD;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivAreaCode;

  @NonNull
  public final ImageView ivShowPwd;

  /**
   * An inner LinearLayout wrapping part of the form, held as a field so callers can work with it
   * as a single view.
   */
  @NonNull
  public final LinearLayout llNewPwd;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAreaCode;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFinish;

  /**
   * Called only from bind, with the views passed positionally. Several parameters share a type
   * (three EditTexts, two ImageViews, two LinearLayouts), so a swapped argument would still
   * compile and would bind the wrong view.
   */
  private ActivityEditMobileNumberBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetVerificationCode, @NonNull EditText etInputPWD,
      @NonNull EditText etMobile, @NonNull EditText etVerificationCode,
      @NonNull ImageView ivAreaCode, @NonNull ImageView ivShowPwd,
      @NonNull LinearLayout llNewPwd, @NonNull LinearLayout llVerificationCode,
      @NonNull CustomAutoLowerCaseTextView tvAreaCode,
      @NonNull CustomAutoLowerCaseTextView tvFinish) {
    this.rootView = rootView;
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.etInputPWD = etInputPWD;
    this.etMobile = etMobile;
    this.etVerificationCode = etVerificationCode;
    this.ivAreaCode = ivAreaCode;
    this.ivShowPwd = ivShowPwd;
    this.llNewPwd = llNewPwd;
    this.llVerificationCode = llVerificationCode;
    this.tvAreaCode = tvAreaCode;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root view is what gets returned. Any attaching
    // happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMobileNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block sends every failed lookup to the shared error path, with id holding the
    // id that failed.
    missingId: {
      id = R.id.btn_get_verification_code;
      Button btnGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerificationCode == null) {
        break missingId;
      }

      // Lookups follow the field order, not the on-screen order. For example, if et_InputPWD and
      // et_mobile are both absent, only et_InputPWD is reported, because the break skips the later
      // checks.
      id = R.id.et_InputPWD;
      EditText etInputPWD = ViewBindings.findChildViewById(rootView, id);
      if (etInputPWD == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_area_code;
      ImageView ivAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaCode == null) {
        break missingId;
      }

      id = R.id.iv_show_pwd;
      ImageView ivShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwd == null) {
        break missingId;
      }

      id = R.id.ll_NewPwd;
      LinearLayout llNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (llNewPwd == null) {
        break missingId;
      }

      id = R.id.ll_verification_code;
      LinearLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      CustomAutoLowerCaseTextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      CustomAutoLowerCaseTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // Reaching this return means all ten lookups succeeded. The cast expects the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityEditMobileNumberBinding((LinearLayout) rootView, btnGetVerificationCode,
          etInputPWD, etMobile, etVerificationCode, ivAreaCode, ivShowPwd, llNewPwd,
          llVerificationCode, tvAreaCode, tvFinish);
    }
    // getResourceName maps the failed id back to a name of the form package:id/entry, which is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
