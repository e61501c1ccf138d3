/*
 * Binds the child views of the item_history layout to typed fields so callers can reach each one
 * without their own lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up every required child by resource id and builds an instance only when all of them are
 * found. The first absent view stops the lookups and raises a NullPointerException naming its id.
 * Once built, an instance holds fixed references and does no further work, so any change to the
 * layout's ids or view classes must be matched here.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

/**
 * Instances come only from bind, because the constructor is private. The fields are public and
 * final, so callers read the views directly and can never swap one out.
 */
public final class ItemHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the incoming view to LinearLayout, so a
   * root of any other class fails there with a ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClosetime;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llDirection;

  @NonNull
  public final LinearLayout llDirection2;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * llOpenTime above and llOpentime here are separate fields bound to different ids, ll_openTime
   * and ll_Opentime, which differ only in case. Using the wrong one changes a different view.
   */
  @NonNull
  public final LinearLayout llOpenTime;

  @NonNull
  public final LinearLayout llOpentime;

  @NonNull
  public final LinearLayout llOrderNumber;

  /**
   * In the same way, llOrdernumber is bound to ll_Ordernumber, while llOrderNumber above is bound
   * to ll_order_number. These are two distinct views.
   */
  @NonNull
  public final LinearLayout llOrdernumber;

  @NonNull
  public final LinearLayout llStoploss;

  @NonNull
  public final LinearLayout llSwap;

  @NonNull
  public final LinearLayout llSymbol;

  @NonNull
  public final LinearLayout llTakeprofit;

  @NonNull
  public final LinearLayout llType1;

  /**
   * llX1 and llX11 are typed RelativeLayout even though they share the ll prefix with the
   * LinearLayout fields above. The layout must declare these ids on a RelativeLayout or a subclass
   * of it.
   */
  @NonNull
  public final RelativeLayout llX1;

  @NonNull
  public final RelativeLayout llX11;

  /**
   * The four rl fields are required like every other field, so the layout must contain all of them
   * at once, even if a caller hides some of them.
   */
  @NonNull
  public final RelativeLayout rlInnerType2;

  @NonNull
  public final RelativeLayout rlOuterType2;

  @NonNull
  public final RelativeLayout rlType1;

  @NonNull
  public final RelativeLayout rlType2;

  /**
   * Every text field from here down is typed CustomAutoLowerCaseTextView. The layout must use that
   * class, or a subclass, for each of these ids.
   */
  @NonNull
  public final CustomAutoLowerCaseTextView tvCloseprice;

  @NonNull
  public final CustomAutoLowerCaseTextView tvClosetime;

  @NonNull
  public final CustomAutoLowerCaseTextView tvClosetimeTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCommentType2;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDirection;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDirection2;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFloatingincome;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFloatingincomeType2;

  @NonNull
  public final CustomAutoLowerCaseTextView tvOpenprice;

  @NonNull
  public final CustomAutoLowerCaseTextView tvOpentime;

  @NonNull
  public final CustomAutoLowerCaseTextView tvOpentimeTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvOrdernumber;

  @NonNull
  public final CustomAutoLowerCaseTextView tvOrdernumberType2;

  @NonNull
  public final CustomAutoLowerCaseTextView tvServiceCharge;

  @NonNull
  public final CustomAutoLowerCaseTextView tvServiceChargeTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStoplossprice;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStoplosspriceTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSwap;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSwapTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSymbol;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSymbolname;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTakeprofit;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTakeprofitTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTimeType2;

  @NonNull
  public final CustomAutoLowerCaseTextView tvVolume;

  private ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClosetime,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llDirection,
      @NonNull LinearLayout llDirection2, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llOpenTime, @NonNull LinearLayout llOpentime,
      @NonNull LinearLayout llOrderNumber, @NonNull LinearLayout llOrdernumber,
      @NonNull LinearLayout llStoploss, @NonNull LinearLayout llSwap,
      @NonNull LinearLayout llSymbol, @NonNull LinearLayout llTakeprofit,
      @NonNull LinearLayout llType1, @NonNull RelativeLayout llX1, @NonNull RelativeLayout llX11,
      @NonNull RelativeLayout rlInnerType2, @NonNull RelativeLayout rlOuterType2,
      @NonNull RelativeLayout rlType1, @NonNull RelativeLayout rlType2,
      @NonNull CustomAutoLowerCaseTextView tvCloseprice,
      @NonNull CustomAutoLowerCaseTextView tvClosetime,
      @NonNull CustomAutoLowerCaseTextView tvClosetimeTitle,
      @NonNull CustomAutoLowerCaseTextView tvCommentType2,
      @NonNull CustomAutoLowerCaseTextView tvDirection,
      @NonNull CustomAutoLowerCaseTextView tvDirection2,
      @NonNull CustomAutoLowerCaseTextView tvFloatingincome,
      @NonNull CustomAutoLowerCaseTextView tvFloatingincomeType2,
      @NonNull CustomAutoLowerCaseTextView tvOpenprice, @NonNull CustomAutoLowerCaseTextView tvOpentime,
      @NonNull CustomAutoLowerCaseTextView tvOpentimeTitle,
      @NonNull CustomAutoLowerCaseTextView tvOrdernumber,
      @NonNull CustomAutoLowerCaseTextView tvOrdernumberType2,
      @NonNull CustomAutoLowerCaseTextView tvServiceCharge,
      @NonNull CustomAutoLowerCaseTextView tvServiceChargeTitle,
      @NonNull CustomAutoLowerCaseTextView tvStoplossprice,
      @NonNull CustomAutoLowerCaseTextView tvStoplosspriceTitle, @NonNull CustomAutoLowerCaseTextView tvSwap,
      @NonNull CustomAutoLowerCaseTextView tvSwapTitle, @NonNull CustomAutoLowerCaseTextView tvSymbol,
      @NonNull CustomAutoLowerCaseTextView tvSymbolname,
      @NonNull CustomAutoLowerCaseTextView tvTakeprofit,
      @NonNull CustomAutoLowerCaseTextView tvTakeprofitTitle,
      @NonNull CustomAutoLowerCaseTextView tvTimeType2,
      @NonNull CustomAutoLowerCaseTextView tvVolume) {
    this.rootView = rootView;
    this.llClosetime = llClosetime;
    this.llComment = llComment;
    this.llDirection = llDirection;
    this.llDirection2 = llDirection2;
    this.llEmpty = llEmpty;
    this.llOpenTime = llOpenTime;
    this.llOpentime = llOpentime;
    this.llOrderNumber = llOrderNumber;
    this.llOrdernumber = llOrdernumber;
    this.llStoploss = llStoploss;
    this.llSwap = llSwap;
    this.llSymbol = llSymbol;
    this.llTakeprofit = llTakeprofit;
    this.llType1 = llType1;
    this.llX1 = llX1;
    this.llX11 = llX11;
    this.rlInnerType2 = rlInnerType2;
    this.rlOuterType2 = rlOuterType2;
    this.rlType1 = rlType1;
    this.rlType2 = rlType2;
    this.tvCloseprice = tvCloseprice;
    this.tvClosetime = tvClosetime;
    this.tvClosetimeTitle = tvClosetimeTitle;
    this.tvCommentType2 = tvCommentType2;
    this.tvDirection = tvDirection;
    this.tvDirection2 = tvDirection2;
    this.tvFloatingincome = tvFloatingincome;
    this.tvFloatingincomeType2 = tvFloatingincomeType2;
    this.tvOpenprice = tvOpenprice;
    this.tvOpentime = tvOpentime;
    this.tvOpentimeTitle = tvOpentimeTitle;
    this.tvOrdernumber = tvOrdernumber;
    this.tvOrdernumberType2 = tvOrdernumberType2;
    this.tvServiceCharge = tvServiceCharge;
    this.tvServiceChargeTitle = tvServiceChargeTitle;
    this.tvStoplossprice = tvStoplossprice;
    this.tvStoplosspriceTitle = tvStoplosspriceTitle;
    this.tvSwap = tvSwap;
    this.tvSwapTitle = tvSwapTitle;
    this.tvSymbol = tvSymbol;
    this.tvSymbolname = tvSymbolname;
    this.tvTakeprofit = tvTakeprofit;
    this.tvTakeprofitTitle = tvTakeprofitTitle;
    this.tvTimeType2 = tvTimeType2;
    this.tvVolume = tvVolume;
  }

  /**
   * Returns the LinearLayout that was passed to bind. Every public field refers to a view inside
   * this root's subtree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The inflater then has no parent to build layout
   * params from for the root's layout attributes.
   */
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is always false here and attaching is done by hand below, so the value returned is the
    // inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    // When attachToParent is true, the parent must be non-null or addView throws a
    // NullPointerException. When it is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks a required id, the exception from bind propagates out of
    // inflate. When attachToParent is true, this happens after the root has already been added to
    // the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, as long as the view itself is a
   * LinearLayout.
   */
  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the
    // resource id of the lookup that failed. That id is what the error message reports.
    int id;
    // Each step sets id, searches for the view, and breaks out of the block on null, so reaching
    // the return means every lookup succeeded. Lookups run in the listed order and only the first
    // missing view is reported. For example, if ll_Closetime is found but ll_Comment is absent, id
    // equals R.id.ll_Comment at the break and no later id is checked.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself. An id placed on the root view would therefore count as missing.
      id = R.id.ll_Closetime;
      LinearLayout llClosetime = ViewBindings.findChildViewById(rootView, id);
      if (llClosetime == null) {
        break missingId;
      }

      id = R.id.ll_Comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_Direction;
      LinearLayout llDirection = ViewBindings.findChildViewById(rootView, id);
      if (llDirection == null) {
        break missingId;
      }

      id = R.id.ll_Direction2;
      LinearLayout llDirection2 = ViewBindings.findChildViewById(rootView, id);
      if (llDirection2 == null) {
        break missingId;
      }

      id = R.id.ll_Empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // ll_openTime here and ll_Opentime in the next step are different ids, and both must exist
      // in the layout.
      id = R.id.ll_openTime;
      LinearLayout llOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (llOpenTime == null) {
        break missingId;
      }

      id = R.id.ll_Opentime;
      LinearLayout llOpentime = ViewBindings.findChildViewById(rootView, id);
      if (llOpentime == null) {
        break missingId;
      }

      id = R.id.ll_order_number;
      LinearLayout llOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNumber == null) {
        break missingId;
      }

      id = R.id.ll_Ordernumber;
      LinearLayout llOrdernumber = ViewBindings.findChildViewById(rootView, id);
      if (llOrdernumber == null) {
        break missingId;
      }

      id = R.id.ll_Stoploss;
      LinearLayout llStoploss = ViewBindings.findChildViewById(rootView, id);
      if (llStoploss == null) {
        break missingId;
      }

      id = R.id.ll_Swap;
      LinearLayout llSwap = ViewBindings.findChildViewById(rootView, id);
      if (llSwap == null) {
        break missingId;
      }

      id = R.id.ll_Symbol;
      LinearLayout llSymbol = ViewBindings.findChildViewById(rootView, id);
      if (llSymbol == null) {
        break missingId;
      }

      id = R.id.ll_Takeprofit;
      LinearLayout llTakeprofit = ViewBindings.findChildViewById(rootView, id);
      if (llTakeprofit == null) {
        break missingId;
      }

      id = R.id.ll_Type1;
      LinearLayout llType1 = ViewBindings.findChildViewById(rootView, id);
      if (llType1 == null) {
        break missingId;
      }

      // The generic lookup returns the view without checking its class. If the layout puts this id
      // on a view that is not a RelativeLayout, the assignment throws a ClassCastException instead
      // of taking the missing-id path.
      id = R.id.ll_x1;
      RelativeLayout llX1 = ViewBindings.findChildViewById(rootView, id);
      if (llX1 == null) {
        break missingId;
      }

      id = R.id.ll_x11;
      RelativeLayout llX11 = ViewBindings.findChildViewById(rootView, id);
      if (llX11 == null) {
        break missingId;
      }

      id = R.id.rl_InnerType2;
      RelativeLayout rlInnerType2 = ViewBindings.findChildViewById(rootView, id);
      if (rlInnerType2 == null) {
        break missingId;
      }

      id = R.id.rl_OuterType2;
      RelativeLayout rlOuterType2 = ViewBindings.findChildViewById(rootView, id);
      if (rlOuterType2 == null) {
        break missingId;
      }

      id = R.id.rl_Type1;
      RelativeLayout rlType1 = ViewBindings.findChildViewById(rootView, id);
      if (rlType1 == null) {
        break missingId;
      }

      id = R.id.rl_Type2;
      RelativeLayout rlType2 = ViewBindings.findChildViewById(rootView, id);
      if (rlType2 == null) {
        break missingId;
      }

      // Adding a view to this binding takes four matching edits: a lookup here, a field, a
      // constructor parameter, and an argument in the return below.
      id = R.id.tv_Closeprice;
      CustomAutoLowerCaseTextView tvCloseprice = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseprice == null) {
        break missingId;
      }

      id = R.id.tv_Closetime;
      CustomAutoLowerCaseTextView tvClosetime = ViewBindings.findChildViewById(rootView, id);
      if (tvClosetime == null) {
        break missingId;
      }

      id = R.id.tv_Closetime_title;
      CustomAutoLowerCaseTextView tvClosetimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClosetimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_Comment_Type2;
      CustomAutoLowerCaseTextView tvCommentType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentType2 == null) {
        break missingId;
      }

      id = R.id.tv_Direction;
      CustomAutoLowerCaseTextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_Direction2;
      CustomAutoLowerCaseTextView tvDirection2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection2 == null) {
        break missingId;
      }

      id = R.id.tv_Floatingincome;
      CustomAutoLowerCaseTextView tvFloatingincome = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingincome == null) {
        break missingId;
      }

      id = R.id.tv_Floatingincome_Type2;
      CustomAutoLowerCaseTextView tvFloatingincomeType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingincomeType2 == null) {
        break missingId;
      }

      id = R.id.tv_Openprice;
      CustomAutoLowerCaseTextView tvOpenprice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenprice == null) {
        break missingId;
      }

      id = R.id.tv_Opentime;
      CustomAutoLowerCaseTextView tvOpentime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpentime == null) {
        break missingId;
      }

      id = R.id.tv_Opentime_title;
      CustomAutoLowerCaseTextView tvOpentimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpentimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_Ordernumber;
      CustomAutoLowerCaseTextView tvOrdernumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdernumber == null) {
        break missingId;
      }

      id = R.id.tv_Ordernumber_Type2;
      CustomAutoLowerCaseTextView tvOrdernumberType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdernumberType2 == null) {
        break missingId;
      }

      id = R.id.tv_ServiceCharge;
      CustomAutoLowerCaseTextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_ServiceCharge_title;
      CustomAutoLowerCaseTextView tvServiceChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChargeTitle == null) {
        break missingId;
      }

      id = R.id.tv_Stoplossprice;
      CustomAutoLowerCaseTextView tvStoplossprice = ViewBindings.findChildViewById(rootView, id);
      if (tvStoplossprice == null) {
        break missingId;
      }

      id = R.id.tv_Stoplossprice_title;
      CustomAutoLowerCaseTextView tvStoplosspriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoplosspriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_Swap;
      CustomAutoLowerCaseTextView tvSwap = ViewBindings.findChildViewById(rootView, id);
      if (tvSwap == null) {
        break missingId;
      }

      id = R.id.tv_Swap_title;
      CustomAutoLowerCaseTextView tvSwapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwapTitle == null) {
        break missingId;
      }

      id = R.id.tv_Symbol;
      CustomAutoLowerCaseTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_Symbolname;
      CustomAutoLowerCaseTextView tvSymbolname = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolname == null) {
        break missingId;
      }

      id = R.id.tv_Takeprofit;
      CustomAutoLowerCaseTextView tvTakeprofit = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeprofit == null) {
        break missingId;
      }

      id = R.id.tv_Takeprofit_title;
      CustomAutoLowerCaseTextView tvTakeprofitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeprofitTitle == null) {
        break missingId;
      }

      id = R.id.tv_Time_Type2;
      CustomAutoLowerCaseTextView tvTimeType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeType2 == null) {
        break missingId;
      }

      // This is the last lookup. Control reaches the constructor call only after it succeeds.
      id = R.id.tv_Volume;
      CustomAutoLowerCaseTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. The argument order mirrors the
      // constructor's parameters one for one.
      return new ItemHistoryBinding((LinearLayout) rootView, llClosetime, llComment, llDirection,
          llDirection2, llEmpty, llOpenTime, llOpentime, llOrderNumber, llOrdernumber, llStoploss,
          llSwap, llSymbol, llTakeprofit, llType1, llX1, llX11, rlInnerType2, rlOuterType2, rlType1,
          rlType2, tvCloseprice, tvClosetime, tvClosetimeTitle, tvCommentType2, tvDirection,
          tvDirection2, tvFloatingincome, tvFloatingincomeType2, tvOpenprice, tvOpentime,
          tvOpentimeTitle, tvOrdernumber, tvOrdernumberType2, tvServiceCharge,
          tvServiceChargeTitle, tvStoplossprice, tvStoplosspriceTitle, tvSwap, tvSwapTitle,
          tvSymbol, tvSymbolname, tvTakeprofit, tvTakeprofitTitle, tvTimeType2, tvVolume);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/name
    // string for the message, and it throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception instead of a binding, so no instance with a null field can ever be
    // created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
