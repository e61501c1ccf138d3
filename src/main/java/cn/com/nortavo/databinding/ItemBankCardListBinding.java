/*
 * Binds the bank-card list item, a CardView root holding five text views: bank name, card type,
 * the front and after card-number views, and tvUnBind. inflate expands the layout and delegates to
 * bind. bind requires all five text views and throws, naming the missing id, if any one is absent.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemBankCardListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvBankName;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCardNumberAfter;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCardNumberFront;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCardType;

  @NonNull
  public final CustomAutoLowerCaseTextView tvUnBind;

  /**
   * Parameters follow alphabetical field order, and bind passes them in that same order. Adding a
   * view means updating both the constructor and the call in bind together.
   */
  private ItemBankCardListBinding(@NonNull CardView rootView,
      @NonNull CustomAutoLowerCaseTextView tvBankName,
      @NonNull CustomAutoLowerCaseTextView tvCardNumberAfter,
      @NonNull CustomAutoLowerCaseTextView tvCardNumberFront,
      @NonNull CustomAutoLowerCaseTextView tvCardType,
      @NonNull CustomAutoLowerCaseTextView tvUnBind) {
    this.rootView = rootView;
    this.tvBankName = tvBankName;
    this.tvCardNumberAfter = tvCardNumberAfter;
    this.tvCardNumberFront = tvCardNumberFront;
    this.tvCardType = tvCardType;
    this.tvUnBind = tvUnBind;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and attaching is a separate addView. Calling
    // with attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bank_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path and skip
    // construction. Only a full set of five views reaches the return.
    missingId: {
      id = R.id.tv_BankName;
      CustomAutoLowerCaseTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_CardNumberAfter;
      CustomAutoLowerCaseTextView tvCardNumberAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberAfter == null) {
        break missingId;
      }

      id = R.id.tv_CardNumberFront;
      CustomAutoLowerCaseTextView tvCardNumberFront = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberFront == null) {
        break missingId;
      }

      id = R.id.tv_CardType;
      CustomAutoLowerCaseTextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_UnBind;
      CustomAutoLowerCaseTextView tvUnBind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnBind == null) {
        break missingId;
      }

      // The root is cast to CardView at construction, so a root of another type throws
      // ClassCastException even when every child was found.
      return new ItemBankCardListBinding((CardView) rootView, tvBankName, tvCardNumberAfter,
          tvCardNumberFront, tvCardType, tvUnBind);
    }
    // id still holds the failing lookup. If tv_CardType is the first missing view, for example,
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
