/*
 * Binds the keyborad_attach_buttonbar_layout layout to one object holding its LinearLayout root,
 * three LinearLayout containers and thirteen text views, all public and final. inflate builds the
 * view tree and hands its root to bind. bind looks up all sixteen children by id and only then
 * calls the private constructor, so a binding exists only when the layout is complete. The first
 * child not found stops the lookups and is reported by name in a NullPointerException.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class KeyboradAttachButtonbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor; like every field here it is never reassigned, so callers may keep
   * the reference for the binding's lifetime.
   */
  @NonNull
  public final LinearLayout llAddHandPoint;

  @NonNull
  public final LinearLayout llAddPricePoint;

  @NonNull
  public final LinearLayout llPerHandPoint;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAddHand005;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAddHand05;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAddHand5;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAddPrice100;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAddPrice500;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAddPriceM100;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAddPriceM500;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDoneAddHand;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDonePer;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDonePrice;

  @NonNull
  public final CustomAutoLowerCaseTextView tvHand25Per;

  @NonNull
  public final CustomAutoLowerCaseTextView tvHand50Per;

  @NonNull
  public final CustomAutoLowerCaseTextView tvHand75Per;

  /**
   * Takes seventeen views in a fixed order that the call in bind must match argument by argument;
   * since thirteen parameters share one type, swapping two of them would still compile but bind
   * each field to the wrong view.
   */
  private KeyboradAttachButtonbarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddHandPoint, @NonNull LinearLayout llAddPricePoint,
      @NonNull LinearLayout llPerHandPoint, @NonNull CustomAutoLowerCaseTextView tvAddHand005,
      @NonNull CustomAutoLowerCaseTextView tvAddHand05,
      @NonNull CustomAutoLowerCaseTextView tvAddHand5,
      @NonNull CustomAutoLowerCaseTextView tvAddPrice100,
      @NonNull CustomAutoLowerCaseTextView tvAddPrice500,
      @NonNull CustomAutoLowerCaseTextView tvAddPriceM100,
      @NonNull CustomAutoLowerCaseTextView tvAddPriceM500,
      @NonNull CustomAutoLowerCaseTextView tvDoneAddHand,
      @NonNull CustomAutoLowerCaseTextView tvDonePer,
      @NonNull CustomAutoLowerCaseTextView tvDonePrice,
      @NonNull CustomAutoLowerCaseTextView tvHand25Per,
      @NonNull CustomAutoLowerCaseTextView tvHand50Per,
      @NonNull CustomAutoLowerCaseTextView tvHand75Per) {
    this.rootView = rootView;
    this.llAddHandPoint = llAddHandPoint;
    this.llAddPricePoint = llAddPricePoint;
    this.llPerHandPoint = llPerHandPoint;
    this.tvAddHand005 = tvAddHand005;
    this.tvAddHand05 = tvAddHand05;
    this.tvAddHand5 = tvAddHand5;
    this.tvAddPrice100 = tvAddPrice100;
    this.tvAddPrice500 = tvAddPrice500;
    this.tvAddPriceM100 = tvAddPriceM100;
    this.tvAddPriceM500 = tvAddPriceM500;
    this.tvDoneAddHand = tvDoneAddHand;
    this.tvDonePer = tvDonePer;
    this.tvDonePrice = tvDonePrice;
    this.tvHand25Per = tvHand25Per;
    this.tvHand50Per = tvHand50Per;
    this.tvHand75Per = tvHand75Per;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboradAttachButtonbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's layout attributes are not
    // turned into layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboradAttachButtonbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from adding the root to parent itself, so the returned view is
    // the layout root rather than parent; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.keyborad_attach_buttonbar_layout, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers attaching must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens in bind, so an attached root is checked too, and a failure there leaves
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static KeyboradAttachButtonbarLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Checks run containers first, then text views, in the order below; the first id whose view is
    // absent is the one left in id when the block is left, e.g. tv_add_price_100 is reported even
    // if tv_hand_75_per is also missing.
    missingId: {
      // findChildViewById searches only the root's children, so an id set on the root itself would
      // not match here.
      id = R.id.ll_add_hand_point;
      LinearLayout llAddHandPoint = ViewBindings.findChildViewById(rootView, id);
      if (llAddHandPoint == null) {
        break missingId;
      }

      id = R.id.ll_add_price_point;
      LinearLayout llAddPricePoint = ViewBindings.findChildViewById(rootView, id);
      if (llAddPricePoint == null) {
        break missingId;
      }

      id = R.id.ll_per_hand_point;
      LinearLayout llPerHandPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPerHandPoint == null) {
        break missingId;
      }

      id = R.id.tv_add_hand_005;
      CustomAutoLowerCaseTextView tvAddHand005 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHand005 == null) {
        break missingId;
      }

      id = R.id.tv_add_hand_05;
      CustomAutoLowerCaseTextView tvAddHand05 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHand05 == null) {
        break missingId;
      }

      id = R.id.tv_add_hand_5;
      CustomAutoLowerCaseTextView tvAddHand5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHand5 == null) {
        break missingId;
      }

      id = R.id.tv_add_price_100;
      CustomAutoLowerCaseTextView tvAddPrice100 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPrice100 == null) {
        break missingId;
      }

      id = R.id.tv_add_price_500;
      CustomAutoLowerCaseTextView tvAddPrice500 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPrice500 == null) {
        break missingId;
      }

      id = R.id.tv_add_price_m100;
      CustomAutoLowerCaseTextView tvAddPriceM100 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPriceM100 == null) {
        break missingId;
      }

      id = R.id.tv_add_price_m500;
      CustomAutoLowerCaseTextView tvAddPriceM500 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPriceM500 == null) {
        break missingId;
      }

      id = R.id.tv_done_add_hand;
      CustomAutoLowerCaseTextView tvDoneAddHand = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneAddHand == null) {
        break missingId;
      }

      id = R.id.tv_done_per;
      CustomAutoLowerCaseTextView tvDonePer = ViewBindings.findChildViewById(rootView, id);
      if (tvDonePer == null) {
        break missingId;
      }

      id = R.id.tv_done_price;
      CustomAutoLowerCaseTextView tvDonePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDonePrice == null) {
        break missingId;
      }

      id = R.id.tv_hand_25_per;
      CustomAutoLowerCaseTextView tvHand25Per = ViewBindings.findChildViewById(rootView, id);
      if (tvHand25Per == null) {
        break missingId;
      }

      id = R.id.tv_hand_50_per;
      CustomAutoLowerCaseTextView tvHand50Per = ViewBindings.findChildViewById(rootView, id);
      if (tvHand50Per == null) {
        break missingId;
      }

      id = R.id.tv_hand_75_per;
      CustomAutoLowerCaseTextView tvHand75Per = ViewBindings.findChildViewById(rootView, id);
      if (tvHand75Per == null) {
        break missingId;
      }

      // Casting here rather than in the parameter means bind accepts any View, but a root that is
      // not a LinearLayout throws ClassCastException at this point.
      return new KeyboradAttachButtonbarLayoutBinding((LinearLayout) rootView, llAddHandPoint,
          llAddPricePoint, llPerHandPoint, tvAddHand005, tvAddHand05, tvAddHand5, tvAddPrice100,
          tvAddPrice500, tvAddPriceM100, tvAddPriceM500, tvDoneAddHand, tvDonePer, tvDonePrice,
          tvHand25Per, tvHand50Per, tvHand75Per);
    }
    // getResourceName yields a package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/tv_done_per".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
