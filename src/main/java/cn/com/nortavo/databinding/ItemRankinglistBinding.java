/*
 * Binds the item_rankinglist layout, whose root is a LinearLayout, to six views: a CircleImageView
 * from the de.hdodenhof library, two ImageViews and three text views. Both inflate overloads lead
 * into bind, which finds the six IDs in a fixed order. It builds the instance only when every one
 * is found and otherwise throws, naming the first missing ID, so no instance holds a null field.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRankinglistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView ivFollowState;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final CustomAutoLowerCaseTextView tvGrade;

  @NonNull
  public final CustomAutoLowerCaseTextView tvName;

  @NonNull
  public final CustomAutoLowerCaseTextView tvRank;

  private ItemRankinglistBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civHead,
      @NonNull ImageView ivFollowState, @NonNull ImageView ivGrade,
      @NonNull CustomAutoLowerCaseTextView tvGrade, @NonNull CustomAutoLowerCaseTextView tvName,
      @NonNull CustomAutoLowerCaseTextView tvRank) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivFollowState = ivFollowState;
    this.ivGrade = ivGrade;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankinglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params since attachToRoot is false; attaching
    // follows on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rankinglist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankinglistBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still set to the ID
    // just tried.
    missingId: {
      id = R.id.civ_head;
      // The lookup's generic result takes the declared type, so a view of another class under
      // civ_head fails with a cast error rather than null.
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_follow_state;
      ImageView ivFollowState = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowState == null) {
        break missingId;
      }

      id = R.id.iv_grade;
      ImageView ivGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivGrade == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      CustomAutoLowerCaseTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomAutoLowerCaseTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Example: if only tv_rank is absent, five lookups succeed, id ends at R.id.tv_rank and the
      // message carries that resource's full name.
      id = R.id.tv_rank;
      CustomAutoLowerCaseTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      return new ItemRankinglistBinding((LinearLayout) rootView, civHead, ivFollowState, ivGrade,
          tvGrade, tvName, tvRank);
    }
    // Reached only after a break; getResourceName renders the numeric ID as its package, type and
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
