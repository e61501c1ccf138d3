/*
 * Binds the activity_market_depth layout: three recycler views, three EditText fields with six add
 * and subtract images, several container layouts, two plain measuring or dividing views, and buy,
 * sell and close text views. One included layout is wrapped in its own nested binding. llPopup is
 * the root view itself, not a child found by id. bind checks twenty-six ids in declaration order
 * and builds the binding only once all are found; otherwise it throws and names the first missing
 * id. The inflate overloads inflate the layout and delegate to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ActivityMarketDepthBinding implements ViewBinding {
  /**
   * This is the same object as llPopup; getRoot returns it as the top-level LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomRecyclerView;

  /**
   * ctlTradeParam is a LinearLayout while tctTrade is a ConstraintLayout. The type declared in
   * bind must match the view in the layout, or the generic result of findChildViewById fails on
   * assignment with ClassCastException.
   */
  @NonNull
  public final LinearLayout ctlTradeParam;

  /**
   * Typed as plain View, so bind accepts any view class under this id; the same holds for
   * measureView.
   */
  @NonNull
  public final View divideView;

  @NonNull
  public final EditText edSl;

  @NonNull
  public final EditText edTp;

  @NonNull
  public final EditText edVolume;

  @NonNull
  public final ImageView ivSlAdd;

  @NonNull
  public final ImageView ivSlSub;

  @NonNull
  public final ImageView ivTpAdd;

  @NonNull
  public final ImageView ivTpSub;

  @NonNull
  public final ImageView ivVolumeAdd;

  @NonNull
  public final ImageView ivVolumeSub;

  /**
   * layoutDetails and layoutdetails are different fields. This one is the nested binding of the
   * view with id layoutDetails; the other is the RelativeLayout with id layoutdetails. Their ids
   * and names differ only in letter case, so edits must keep the two apart.
   */
  @NonNull
  public final ItemOrderMarketDepthBinding layoutDetails;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutdetails;

  @NonNull
  public final RelativeLayout layoutrecycle;

  /**
   * Not found by id: bind assigns the root view here, so llPopup and getRoot refer to the same
   * object.
   */
  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final LinearLayout llStopLoss;

  @NonNull
  public final LinearLayout llTakeProfit;

  @NonNull
  public final LinearLayout llVolume;

  @NonNull
  public final View measureView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout tctTrade;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvBuy;

  @NonNull
  public final CustomAutoLowerCaseTextView tvClose;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSell;

  /**
   * The argument order must match the single call in bind. With many neighbours of the same type,
   * such as the six ImageViews, swapping two of them would still compile.
   */
  private ActivityMarketDepthBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomRecyclerView, @NonNull LinearLayout ctlTradeParam,
      @NonNull View divideView, @NonNull EditText edSl, @NonNull EditText edTp,
      @NonNull EditText edVolume, @NonNull ImageView ivSlAdd, @NonNull ImageView ivSlSub,
      @NonNull ImageView ivTpAdd, @NonNull ImageView ivTpSub, @NonNull ImageView ivVolumeAdd,
      @NonNull ImageView ivVolumeSub, @NonNull ItemOrderMarketDepthBinding layoutDetails,
      @NonNull ConstraintLayout layoutTop, @NonNull RelativeLayout layoutdetails,
      @NonNull RelativeLayout layoutrecycle, @NonNull LinearLayout llPopup,
      @NonNull LinearLayout llStopLoss, @NonNull LinearLayout llTakeProfit,
      @NonNull LinearLayout llVolume, @NonNull View measureView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout tctTrade, @NonNull RecyclerView topRecyclerView,
      @NonNull CustomAutoLowerCaseTextView tvBuy, @NonNull CustomAutoLowerCaseTextView tvClose,
      @NonNull CustomAutoLowerCaseTextView tvSell) {
    this.rootView = rootView;
    this.bottomRecyclerView = bottomRecyclerView;
    this.ctlTradeParam = ctlTradeParam;
    this.divideView = divideView;
    this.edSl = edSl;
    this.edTp = edTp;
    this.edVolume = edVolume;
    this.ivSlAdd = ivSlAdd;
    this.ivSlSub = ivSlSub;
    this.ivTpAdd = ivTpAdd;
    this.ivTpSub = ivTpSub;
    this.ivVolumeAdd = ivVolumeAdd;
    this.ivVolumeSub = ivVolumeSub;
    this.layoutDetails = layoutDetails;
    this.layoutTop = layoutTop;
    this.layoutdetails = layoutdetails;
    this.layoutrecycle = layoutrecycle;
    this.llPopup = llPopup;
    this.llStopLoss = llStopLoss;
    this.llTakeProfit = llTakeProfit;
    this.llVolume = llVolume;
    this.measureView = measureView;
    this.recyclerView = recyclerView;
    this.tctTrade = tctTrade;
    this.topRecyclerView = topRecyclerView;
    this.tvBuy = tvBuy;
    this.tvClose = tvClose;
    this.tvSell = tvSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is returned unattached and the root's XML layout params
   * have no parent to be applied against.
   */
  @NonNull
  public static ActivityMarketDepthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketDepthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false at inflation, the parent only provides layout params. When
    // attaching, addView is called afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_market_depth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketDepthBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so each break below leaves the id of the missing view for
    // the message after the block.
    missingId: {
      id = R.id.bottomRecyclerView;
      RecyclerView bottomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecyclerView == null) {
        break missingId;
      }

      id = R.id.ctlTradeParam;
      LinearLayout ctlTradeParam = ViewBindings.findChildViewById(rootView, id);
      if (ctlTradeParam == null) {
        break missingId;
      }

      id = R.id.divideView;
      View divideView = ViewBindings.findChildViewById(rootView, id);
      if (divideView == null) {
        break missingId;
      }

      id = R.id.edSl;
      EditText edSl = ViewBindings.findChildViewById(rootView, id);
      if (edSl == null) {
        break missingId;
      }

      id = R.id.edTp;
      EditText edTp = ViewBindings.findChildViewById(rootView, id);
      if (edTp == null) {
        break missingId;
      }

      id = R.id.edVolume;
      EditText edVolume = ViewBindings.findChildViewById(rootView, id);
      if (edVolume == null) {
        break missingId;
      }

      id = R.id.ivSlAdd;
      ImageView ivSlAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivSlAdd == null) {
        break missingId;
      }

      id = R.id.ivSlSub;
      ImageView ivSlSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSlSub == null) {
        break missingId;
      }

      id = R.id.ivTpAdd;
      ImageView ivTpAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivTpAdd == null) {
        break missingId;
      }

      id = R.id.ivTpSub;
      ImageView ivTpSub = ViewBindings.findChildViewById(rootView, id);
      if (ivTpSub == null) {
        break missingId;
      }

      id = R.id.ivVolumeAdd;
      ImageView ivVolumeAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeAdd == null) {
        break missingId;
      }

      id = R.id.ivVolumeSub;
      ImageView ivVolumeSub = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeSub == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      // The included view is fetched as View and passed to ItemOrderMarketDepthBinding.bind, which
      // may itself throw for a missing inner child. If it does, the ids after this one are never
      // checked.
      View layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }
      ItemOrderMarketDepthBinding binding_layoutDetails = ItemOrderMarketDepthBinding.bind(layoutDetails);

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutdetails;
      RelativeLayout layoutdetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutdetails == null) {
        break missingId;
      }

      id = R.id.layoutrecycle;
      RelativeLayout layoutrecycle = ViewBindings.findChildViewById(rootView, id);
      if (layoutrecycle == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a LinearLayout throws
      // ClassCastException here, but only after the first sixteen ids were found; a missing
      // earlier id is reported first.
      LinearLayout llPopup = (LinearLayout) rootView;

      // These resource ids use mixed spellings (ll_StopLoss, ll_take_profit, ll_Volume) while the
      // fields are camel case. The layout must carry exactly these spellings for the lookups to
      // succeed.
      id = R.id.ll_StopLoss;
      LinearLayout llStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (llStopLoss == null) {
        break missingId;
      }

      id = R.id.ll_take_profit;
      LinearLayout llTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (llTakeProfit == null) {
        break missingId;
      }

      id = R.id.ll_Volume;
      LinearLayout llVolume = ViewBindings.findChildViewById(rootView, id);
      if (llVolume == null) {
        break missingId;
      }

      id = R.id.measureView;
      View measureView = ViewBindings.findChildViewById(rootView, id);
      if (measureView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tctTrade;
      ConstraintLayout tctTrade = ViewBindings.findChildViewById(rootView, id);
      if (tctTrade == null) {
        break missingId;
      }

      id = R.id.topRecyclerView;
      RecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      CustomAutoLowerCaseTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvClose;
      CustomAutoLowerCaseTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvSell;
      CustomAutoLowerCaseTextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      // The root appears twice here, once as rootView and once as llPopup, and both are the same
      // LinearLayout.
      return new ActivityMarketDepthBinding((LinearLayout) rootView, bottomRecyclerView,
          ctlTradeParam, divideView, edSl, edTp, edVolume, ivSlAdd, ivSlSub, ivTpAdd, ivTpSub,
          ivVolumeAdd, ivVolumeSub, binding_layoutDetails, layoutTop, layoutdetails, layoutrecycle,
          llPopup, llStopLoss, llTakeProfit, llVolume, measureView, recyclerView, tctTrade,
          topRecyclerView, tvBuy, tvClose, tvSell);
    }
    // For example, a layout where everything else exists but tvSell reports id/tvSell. If edTp and
    // tvSell are both missing, only id/edTp is named, because edTp is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
