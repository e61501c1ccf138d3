/*
 * Binds the view_main_tab layout, a CoordinatorLayout holding twenty views: five RadioButtons,
 * five RelativeLayout pages, six views typed only as View, two LinearLayouts and two text views.
 * Callers either inflate the layout through an inflate overload or pass an inflated tree to bind;
 * both routes end in bind. bind looks up the twenty ids in a fixed order inside one labeled block
 * and either returns a fully populated instance or throws a NullPointerException naming the first
 * id it could not find. All fields are final and set once by the private constructor, so a binding
 * never changes after bind returns.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ViewMainTabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout cardview;

  /**
   * Each of the five RadioButton fields is found by its own id. Nothing in this class links them
   * to each other or to the pages.
   */
  @NonNull
  public final RadioButton dealButton;

  @NonNull
  public final RelativeLayout dealPage;

  @NonNull
  public final RadioButton depositButton;

  /**
   * Typed as plain View, so any view class under deposit_line is accepted. The same holds for
   * discoverLine, line, marketLine, orderLine and walletLine.
   */
  @NonNull
  public final View depositLine;

  @NonNull
  public final RelativeLayout depositPage;

  @NonNull
  public final View discoverLine;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCompleteApplication;

  @NonNull
  public final View marketLine;

  @NonNull
  public final RadioButton orderButton;

  @NonNull
  public final View orderLine;

  @NonNull
  public final RelativeLayout ordersPage;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCompleteApplication;

  @NonNull
  public final CustomAutoLowerCaseTextView tvOpenLiveAccount;

  @NonNull
  public final RadioButton walletButton;

  @NonNull
  public final View walletLine;

  @NonNull
  public final RelativeLayout walletPage;

  @NonNull
  public final RadioButton wisdomButton;

  @NonNull
  public final RelativeLayout wisdomPage;

  /**
   * Only bind calls this constructor, and its argument order must match that call. Neighbouring
   * parameters often share a type (six are plain View), so swapping two compiles but puts the
   * wrong view in a field.
   */
  private ViewMainTabBinding(@NonNull CoordinatorLayout rootView,
                             @NonNull LinearLayout cardview, @NonNull RadioButton dealButton,
                             @NonNull RelativeLayout dealPage, @NonNull RadioButton depositButton,
                             @NonNull View depositLine, @NonNull RelativeLayout depositPage,
                             @NonNull View discoverLine, @NonNull View line,
                             @NonNull LinearLayout llCompleteApplication, @NonNull View marketLine,
                             @NonNull RadioButton orderButton, @NonNull View orderLine,
                             @NonNull RelativeLayout ordersPage,
                             @NonNull CustomAutoLowerCaseTextView tvCompleteApplication,
                             @NonNull CustomAutoLowerCaseTextView tvOpenLiveAccount,
                             @NonNull RadioButton walletButton, @NonNull View walletLine,
                             @NonNull RelativeLayout walletPage, @NonNull RadioButton wisdomButton,
                             @NonNull RelativeLayout wisdomPage) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.dealButton = dealButton;
    this.dealPage = dealPage;
    this.depositButton = depositButton;
    this.depositLine = depositLine;
    this.depositPage = depositPage;
    this.discoverLine = discoverLine;
    this.line = line;
    this.llCompleteApplication = llCompleteApplication;
    this.marketLine = marketLine;
    this.orderButton = orderButton;
    this.orderLine = orderLine;
    this.ordersPage = ordersPage;
    this.tvCompleteApplication = tvCompleteApplication;
    this.tvOpenLiveAccount = tvOpenLiveAccount;
    this.walletButton = walletButton;
    this.walletLine = walletLine;
    this.walletPage = walletPage;
    this.wisdomButton = wisdomButton;
    this.wisdomPage = wisdomPage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params for the root from. The
    // result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainTabBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own CoordinatorLayout is returned. When attachToParent
    // is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed check below breaks here with id holding the missing view's id, so one throw
    // handles all twenty lookups. The only normal exit is the return at the end of the block.
    missingId: {
      id = R.id.cardview;
      // Searches the root's children and their descendants, not the root. A view with this id but
      // another class throws ClassCastException at this assignment rather than breaking out.
      LinearLayout cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.deal_button;
      RadioButton dealButton = ViewBindings.findChildViewById(rootView, id);
      if (dealButton == null) {
        break missingId;
      }

      id = R.id.deal_page;
      RelativeLayout dealPage = ViewBindings.findChildViewById(rootView, id);
      if (dealPage == null) {
        break missingId;
      }

      id = R.id.deposit_button;
      RadioButton depositButton = ViewBindings.findChildViewById(rootView, id);
      if (depositButton == null) {
        break missingId;
      }

      id = R.id.deposit_line;
      // The local is a plain View, so this lookup can fail only by the id being absent, never by
      // the view's class.
      View depositLine = ViewBindings.findChildViewById(rootView, id);
      if (depositLine == null) {
        break missingId;
      }

      id = R.id.deposit_page;
      RelativeLayout depositPage = ViewBindings.findChildViewById(rootView, id);
      if (depositPage == null) {
        break missingId;
      }

      id = R.id.discover_line;
      View discoverLine = ViewBindings.findChildViewById(rootView, id);
      if (discoverLine == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_complete_application;
      LinearLayout llCompleteApplication = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteApplication == null) {
        break missingId;
      }

      id = R.id.market_line;
      View marketLine = ViewBindings.findChildViewById(rootView, id);
      if (marketLine == null) {
        break missingId;
      }

      id = R.id.order_button;
      RadioButton orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.order_line;
      View orderLine = ViewBindings.findChildViewById(rootView, id);
      if (orderLine == null) {
        break missingId;
      }

      id = R.id.orders_page;
      RelativeLayout ordersPage = ViewBindings.findChildViewById(rootView, id);
      if (ordersPage == null) {
        break missingId;
      }

      id = R.id.tv_complete_application;
      CustomAutoLowerCaseTextView tvCompleteApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteApplication == null) {
        break missingId;
      }

      id = R.id.tv_open_live_account;
      CustomAutoLowerCaseTextView tvOpenLiveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLiveAccount == null) {
        break missingId;
      }

      id = R.id.wallet_button;
      RadioButton walletButton = ViewBindings.findChildViewById(rootView, id);
      if (walletButton == null) {
        break missingId;
      }

      id = R.id.wallet_line;
      View walletLine = ViewBindings.findChildViewById(rootView, id);
      if (walletLine == null) {
        break missingId;
      }

      id = R.id.wallet_page;
      RelativeLayout walletPage = ViewBindings.findChildViewById(rootView, id);
      if (walletPage == null) {
        break missingId;
      }

      id = R.id.wisdom_button;
      RadioButton wisdomButton = ViewBindings.findChildViewById(rootView, id);
      if (wisdomButton == null) {
        break missingId;
      }

      id = R.id.wisdom_page;
      RelativeLayout wisdomPage = ViewBindings.findChildViewById(rootView, id);
      if (wisdomPage == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after all twenty
      // lookups have passed.
      return new ViewMainTabBinding((CoordinatorLayout) rootView, cardview, dealButton, dealPage,
          depositButton, depositLine, depositPage, discoverLine, line, llCompleteApplication,
          marketLine, orderButton, orderLine, ordersPage, tvCompleteApplication, tvOpenLiveAccount,
          walletButton, walletLine, walletPage, wisdomButton, wisdomPage);
    }
    // Only the first missing id is reported. If deal_page and wisdom_page are both absent,
    // deal_page is checked third and wisdom_page last, so the message names deal_page; wisdom_page
    // shows up only on a later run once deal_page exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
