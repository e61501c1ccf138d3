/*
 * Binds the bank card management layout: a LinearLayout root that contains an add-card row and a
 * card list. bind looks up the add row and the RecyclerView by id and throws NullPointerException
 * naming the first missing one. llBankCard needs no lookup because it is the root itself.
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

public final class ActivityBankCardManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddBankCard;

  @NonNull
  public final LinearLayout llBankCard;

  @NonNull
  public final RecyclerView recyclerBankCard;

  private ActivityBankCardManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddBankCard, @NonNull LinearLayout llBankCard,
      @NonNull RecyclerView recyclerBankCard) {
    this.rootView = rootView;
    this.llAddBankCard = llAddBankCard;
    this.llBankCard = llBankCard;
    this.recyclerBankCard = recyclerBankCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bank_card_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ll_AddBankCard;
      LinearLayout llAddBankCard = ViewBindings.findChildViewById(rootView, id);
      if (llAddBankCard == null) {
        break missingId;
      }

      // No lookup and no null check here: llBankCard and rootView refer to the same object.
      LinearLayout llBankCard = (LinearLayout) rootView;

      id = R.id.recycler_BankCard;
      RecyclerView recyclerBankCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBankCard == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as llBankCard.
      return new ActivityBankCardManageBinding((LinearLayout) rootView, llAddBankCard, llBankCard,
          recyclerBankCard);
    }
    // id still holds the id of whichever lookup failed, ll_AddBankCard or recycler_BankCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
