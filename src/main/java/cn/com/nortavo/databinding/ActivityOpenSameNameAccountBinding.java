/*
 * Gives typed access to the views of the activity_open_same_name_account layout, including the
 * shared title section, which it wraps in a nested CommonTitleLayoutBinding. inflate builds the
 * view tree and passes its root to bind. bind looks up each required child in a fixed order and
 * stops at the first one that is missing, throwing a NullPointerException that names it. Otherwise
 * it hands every view to the private constructor. Fields are final and set once, so the references
 * stay tied to the tree that was bound.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ActivityOpenSameNameAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llIBMT4Account;

  @NonNull
  public final LinearLayout llIWantToApply;

  @NonNull
  public final ConstraintLayout llOpenSameName;

  @NonNull
  public final RecyclerView rvPlateFormType;

  @NonNull
  public final ScrollView svMain;

  /**
   * Holds a nested binding for the title section rather than a raw View, so its children are
   * reached through titleLayout's own fields.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAccountCurrency;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAccountType;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFinish;

  @NonNull
  public final CustomAutoLowerCaseTextView tvIWantToApply;

  /**
   * Declared as a plain TextView, unlike the neighbouring CustomAutoLowerCaseTextView fields, so
   * the view with this id only has to be some TextView.
   */
  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final CustomAutoLowerCaseTextView tvMT4Account;

  @NonNull
  public final CustomAutoLowerCaseTextView tvMT4TypeTitle;

  /**
   * Private, so every instance comes from bind with all fourteen arguments already checked for
   * null.
   */
  private ActivityOpenSameNameAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llIBMT4Account, @NonNull LinearLayout llIWantToApply,
      @NonNull ConstraintLayout llOpenSameName, @NonNull RecyclerView rvPlateFormType,
      @NonNull ScrollView svMain, @NonNull CommonTitleLayoutBinding titleLayout,
      @NonNull CustomAutoLowerCaseTextView tvAccountCurrency,
      @NonNull CustomAutoLowerCaseTextView tvAccountType, @NonNull CustomAutoLowerCaseTextView tvFinish,
      @NonNull CustomAutoLowerCaseTextView tvIWantToApply, @NonNull TextView tvInvitationCode,
      @NonNull CustomAutoLowerCaseTextView tvMT4Account,
      @NonNull CustomAutoLowerCaseTextView tvMT4TypeTitle) {
    this.rootView = rootView;
    this.llIBMT4Account = llIBMT4Account;
    this.llIWantToApply = llIWantToApply;
    this.llOpenSameName = llOpenSameName;
    this.rvPlateFormType = rvPlateFormType;
    this.svMain = svMain;
    this.titleLayout = titleLayout;
    this.tvAccountCurrency = tvAccountCurrency;
    this.tvAccountType = tvAccountType;
    this.tvFinish = tvFinish;
    this.tvIWantToApply = tvIWantToApply;
    this.tvInvitationCode = tvInvitationCode;
    this.tvMT4Account = tvMT4Account;
    this.tvMT4TypeTitle = tvMT4TypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenSameNameAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenSameNameAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent still supplies layout params while this
    // method does the attaching itself; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_open_same_name_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing id leaves the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOpenSameNameAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Resource ids and field names differ in spelling: ll_IBMT4Account fills llIBMT4Account and
      // tv_MT4Type_title fills tvMT4TypeTitle, so renaming an id in the layout means changing the
      // matching line here.
      id = R.id.ll_IBMT4Account;
      LinearLayout llIBMT4Account = ViewBindings.findChildViewById(rootView, id);
      if (llIBMT4Account == null) {
        break missingId;
      }

      id = R.id.llIWantToApply;
      LinearLayout llIWantToApply = ViewBindings.findChildViewById(rootView, id);
      if (llIWantToApply == null) {
        break missingId;
      }

      // The root view itself fills this field with no lookup; a layout root that is not a
      // ConstraintLayout throws ClassCastException here instead of reaching the missing-id
      // message.
      ConstraintLayout llOpenSameName = (ConstraintLayout) rootView;

      id = R.id.rv_PlateFormType;
      RecyclerView rvPlateFormType = ViewBindings.findChildViewById(rootView, id);
      if (rvPlateFormType == null) {
        break missingId;
      }

      id = R.id.svMain;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // The lookup result is kept as a plain View because it is only passed on to the nested
      // binding, not stored directly.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is created before the later checks, so if tvFinish is missing, for
      // example, this binding is built and then discarded when the block is left.
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_AccountCurrency;
      CustomAutoLowerCaseTextView tvAccountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCurrency == null) {
        break missingId;
      }

      id = R.id.tv_AccountType;
      CustomAutoLowerCaseTextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      CustomAutoLowerCaseTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_IWantToApply;
      CustomAutoLowerCaseTextView tvIWantToApply = ViewBindings.findChildViewById(rootView, id);
      if (tvIWantToApply == null) {
        break missingId;
      }

      id = R.id.tvInvitationCode;
      // The lookup's result type comes from this assignment, so a view with this id that is not a
      // TextView throws ClassCastException.
      TextView tvInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_MT4Account;
      CustomAutoLowerCaseTextView tvMT4Account = ViewBindings.findChildViewById(rootView, id);
      if (tvMT4Account == null) {
        break missingId;
      }

      id = R.id.tv_MT4Type_title;
      CustomAutoLowerCaseTextView tvMT4TypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMT4TypeTitle == null) {
        break missingId;
      }

      return new ActivityOpenSameNameAccountBinding((ConstraintLayout) rootView, llIBMT4Account,
          llIWantToApply, llOpenSameName, rvPlateFormType, svMain, binding_titleLayout,
          tvAccountCurrency, tvAccountType, tvFinish, tvIWantToApply, tvInvitationCode,
          tvMT4Account, tvMT4TypeTitle);
    }
    // Only a break gets here; id still holds the last id assigned, which is the failed one, and
    // getResourceName turns it into a readable name such as package:id/tvFinish for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
