/*
 * Binds the transfer-accounts layout to typed fields: inflate builds the view tree from
 * R.layout.fragment_transfer_accounts and hands its root to bind, which finds ten child views by
 * id and stores them with the root in final fields. The lookups run in a fixed order and stop at
 * the first view that is absent, which is reported by resource name in a NullPointerException. The
 * root must be a LinearLayout, because bind casts it without a check. The same root object is
 * returned by getRoot and also held as llTransferAccount.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class FragmentTransferAccountsBinding implements ViewBinding {
  /**
   * The inflated root that every child field was found beneath; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView etFromMT4Account;

  @NonNull
  public final CustomAutoLowerCaseTextView etToMT4Account;

  @NonNull
  public final EditText etTransferAmount;

  @NonNull
  public final ImageView imgTransferTips;

  /**
   * Not looked up by id: bind fills this with the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llTransferAccount;

  @NonNull
  public final RelativeLayout rlFromMT4Account;

  @NonNull
  public final RelativeLayout rlToMT4Account;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFromMT4AccountTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNext;

  @NonNull
  public final CustomAutoLowerCaseTextView tvToMT4AccountTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTransferAmountTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentTransferAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoLowerCaseTextView etFromMT4Account,
      @NonNull CustomAutoLowerCaseTextView etToMT4Account, @NonNull EditText etTransferAmount,
      @NonNull ImageView imgTransferTips, @NonNull LinearLayout llTransferAccount,
      @NonNull RelativeLayout rlFromMT4Account, @NonNull RelativeLayout rlToMT4Account,
      @NonNull CustomAutoLowerCaseTextView tvFromMT4AccountTitle,
      @NonNull CustomAutoLowerCaseTextView tvNext,
      @NonNull CustomAutoLowerCaseTextView tvToMT4AccountTitle,
      @NonNull CustomAutoLowerCaseTextView tvTransferAmountTitle) {
    this.rootView = rootView;
    this.etFromMT4Account = etFromMT4Account;
    this.etToMT4Account = etToMT4Account;
    this.etTransferAmount = etTransferAmount;
    this.imgTransferTips = imgTransferTips;
    this.llTransferAccount = llTransferAccount;
    this.rlFromMT4Account = rlFromMT4Account;
    this.rlToMT4Account = rlToMT4Account;
    this.tvFromMT4AccountTitle = tvFromMT4AccountTitle;
    this.tvNext = tvNext;
    this.tvToMT4AccountTitle = tvToMT4AccountTitle;
    this.tvTransferAmountTitle = tvTransferAmountTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it. Passing
    // false still returns the layout's own root, because a true value would make inflate return
    // the parent instead.
    View root = inflater.inflate(R.layout.fragment_transfer_accounts, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here. A true attachToParent therefore needs a non-null parent
      // even though the parameter allows null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferAccountsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and reaches the reporting code below,
    // with id still holding the id that was not found.
    missingId: {
      id = R.id.et_FromMT4Account;
      // findChildViewById searches beneath rootView and returns null when no view carries the id.
      // Otherwise the result is taken as the declared type.
      CustomAutoLowerCaseTextView etFromMT4Account = ViewBindings.findChildViewById(rootView, id);
      if (etFromMT4Account == null) {
        break missingId;
      }

      id = R.id.et_ToMT4Account;
      CustomAutoLowerCaseTextView etToMT4Account = ViewBindings.findChildViewById(rootView, id);
      if (etToMT4Account == null) {
        break missingId;
      }

      id = R.id.et_TransferAmount;
      EditText etTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (etTransferAmount == null) {
        break missingId;
      }

      id = R.id.img_TransferTips;
      ImageView imgTransferTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTransferTips == null) {
        break missingId;
      }

      // The root is used directly with no lookup; a root of any other type fails this cast with
      // ClassCastException.
      LinearLayout llTransferAccount = (LinearLayout) rootView;

      id = R.id.rl_FromMT4Account;
      RelativeLayout rlFromMT4Account = ViewBindings.findChildViewById(rootView, id);
      if (rlFromMT4Account == null) {
        break missingId;
      }

      id = R.id.rl_ToMT4Account;
      RelativeLayout rlToMT4Account = ViewBindings.findChildViewById(rootView, id);
      if (rlToMT4Account == null) {
        break missingId;
      }

      id = R.id.tv_FromMT4Account_title;
      CustomAutoLowerCaseTextView tvFromMT4AccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFromMT4AccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_Next;
      CustomAutoLowerCaseTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_ToMT4Account_title;
      CustomAutoLowerCaseTextView tvToMT4AccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToMT4AccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_TransferAmount_title;
      CustomAutoLowerCaseTextView tvTransferAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferAmountTitle == null) {
        break missingId;
      }

      // This is reached only when all ten lookups returned a view, so no field is ever null.
      return new FragmentTransferAccountsBinding((LinearLayout) rootView, etFromMT4Account,
          etToMT4Account, etTransferAmount, imgTransferTips, llTransferAccount, rlFromMT4Account,
          rlToMT4Account, tvFromMT4AccountTitle, tvNext, tvToMT4AccountTitle,
          tvTransferAmountTitle);
    }
    // getResourceName turns the int id into a package:type/entry string. A missing tv_Next, for
    // example, is reported as <package>:id/tv_Next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
