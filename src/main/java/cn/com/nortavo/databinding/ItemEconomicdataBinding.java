/*
 * Maps the item_economicdata layout, rooted at a ConstraintLayout, onto thirteen final view
 * references. Inflation and binding are split. The inflate overloads only create the tree and
 * optionally attach it. bind locates every child by id in declaration order and constructs the
 * binding once all are present. The first absent id ends bind with a NullPointerException whose
 * message carries that id's resource name. Because the fields are public and final, callers read
 * the views directly but cannot reassign them.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemEconomicdataBinding implements ViewBinding {
  /**
   * The inflated root, private and exposed only through getRoot; bind casts it, so the layout's
   * root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that is itself a View, which is why it is found by id and is
   * required like the visible children.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final CustomAutoLowerCaseTextView tvActualVal;

  @NonNull
  public final CustomAutoLowerCaseTextView tvActualValTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvConsensus;

  @NonNull
  public final CustomAutoLowerCaseTextView tvConsensusTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvContent;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCountry;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDate;

  @NonNull
  public final CustomAutoLowerCaseTextView tvImportance;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPrevious;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPreviousTitle;

  /**
   * Private, so a binding exists only after bind has checked each reference.
   */
  private ItemEconomicdataBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivCountry, @NonNull ImageView ivState,
      @NonNull CustomAutoLowerCaseTextView tvActualVal,
      @NonNull CustomAutoLowerCaseTextView tvActualValTitle,
      @NonNull CustomAutoLowerCaseTextView tvConsensus,
      @NonNull CustomAutoLowerCaseTextView tvConsensusTitle,
      @NonNull CustomAutoLowerCaseTextView tvContent, @NonNull CustomAutoLowerCaseTextView tvCountry,
      @NonNull CustomAutoLowerCaseTextView tvDate,
      @NonNull CustomAutoLowerCaseTextView tvImportance,
      @NonNull CustomAutoLowerCaseTextView tvPrevious,
      @NonNull CustomAutoLowerCaseTextView tvPreviousTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivCountry = ivCountry;
    this.ivState = ivState;
    this.tvActualVal = tvActualVal;
    this.tvActualValTitle = tvActualValTitle;
    this.tvConsensus = tvConsensus;
    this.tvConsensusTitle = tvConsensusTitle;
    this.tvContent = tvContent;
    this.tvCountry = tvCountry;
    this.tvDate = tvDate;
    this.tvImportance = tvImportance;
    this.tvPrevious = tvPrevious;
    this.tvPreviousTitle = tvPreviousTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEconomicdataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEconomicdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent to build layout params for the root,
    // and adding it is done separately. A true attachToParent with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_economicdata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEconomicdataBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id, searches, and breaks on null, so the order of steps decides which id
    // is reported when several views are absent. For example, if both tv_date and tv_previous are
    // missing, the message names tv_date because it is searched first.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_actual_val;
      CustomAutoLowerCaseTextView tvActualVal = ViewBindings.findChildViewById(rootView, id);
      if (tvActualVal == null) {
        break missingId;
      }

      id = R.id.tv_actual_val_title;
      CustomAutoLowerCaseTextView tvActualValTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActualValTitle == null) {
        break missingId;
      }

      id = R.id.tv_consensus;
      CustomAutoLowerCaseTextView tvConsensus = ViewBindings.findChildViewById(rootView, id);
      if (tvConsensus == null) {
        break missingId;
      }

      id = R.id.tv_consensus_title;
      CustomAutoLowerCaseTextView tvConsensusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsensusTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      CustomAutoLowerCaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_country;
      CustomAutoLowerCaseTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_date;
      CustomAutoLowerCaseTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_importance;
      CustomAutoLowerCaseTextView tvImportance = ViewBindings.findChildViewById(rootView, id);
      if (tvImportance == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      CustomAutoLowerCaseTextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tv_previous_title;
      CustomAutoLowerCaseTextView tvPreviousTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemEconomicdataBinding((ConstraintLayout) rootView, barrier, ivCountry, ivState,
          tvActualVal, tvActualValTitle, tvConsensus, tvConsensusTitle, tvContent, tvCountry,
          tvDate, tvImportance, tvPrevious, tvPreviousTitle);
    }
    // This is reached only when a lookup returned null. It reports a name such as
    // "cn.com.nortavo:id/barrier".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
