/*
 * Binds the item_dynamic_comment_one layout into typed, final view references under a LinearLayout
 * root. The inflate overloads build the tree and delegate to bind. bind resolves thirteen children
 * by id, one after another, and constructs the binding only when all of them exist. A missing
 * child aborts the whole bind with a NullPointerException naming that id, so no partly filled
 * binding is returned. The root reference is private and reached through getRoot.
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

public final class ItemDynamicCommentOneBinding implements ViewBinding {
  /**
   * The inflated root itself; it is kept private and returned by getRoot. bind casts it, so a root
   * that is not a LinearLayout fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentSecond;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCommentCount;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCommentCountSecond;

  @NonNull
  public final CustomAutoLowerCaseTextView tvContent;

  @NonNull
  public final CustomAutoLowerCaseTextView tvContentSecond;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCreateTime;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNameSecond;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPointCount;

  @NonNull
  public final CustomAutoLowerCaseTextView tvUserName;

  /**
   * Private, so instances come only from bind, after every reference has been checked to be
   * non-null.
   */
  private ItemDynamicCommentOneBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHead, @NonNull ImageView ivPoint, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llCommentSecond, @NonNull LinearLayout llPoint,
      @NonNull CustomAutoLowerCaseTextView tvCommentCount,
      @NonNull CustomAutoLowerCaseTextView tvCommentCountSecond,
      @NonNull CustomAutoLowerCaseTextView tvContent,
      @NonNull CustomAutoLowerCaseTextView tvContentSecond,
      @NonNull CustomAutoLowerCaseTextView tvCreateTime,
      @NonNull CustomAutoLowerCaseTextView tvNameSecond,
      @NonNull CustomAutoLowerCaseTextView tvPointCount,
      @NonNull CustomAutoLowerCaseTextView tvUserName) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivPoint = ivPoint;
    this.llComment = llComment;
    this.llCommentSecond = llCommentSecond;
    this.llPoint = llPoint;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentCountSecond = tvCommentCountSecond;
    this.tvContent = tvContent;
    this.tvContentSecond = tvContentSecond;
    this.tvCreateTime = tvCreateTime;
    this.tvNameSecond = tvNameSecond;
    this.tvPointCount = tvPointCount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicCommentOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicCommentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params generated by parent
    // without adding it. Adding happens only on request. In that case parent must be non-null,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_dynamic_comment_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicCommentOneBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single failure exit: any lookup that returns null breaks out and
    // skips the constructor call, with id still set to the view that failed. For example, if
    // civ_head and iv_point are present but ll_comment is not, id holds R.id.ll_comment when the
    // block is left.
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_comment_second;
      LinearLayout llCommentSecond = ViewBindings.findChildViewById(rootView, id);
      if (llCommentSecond == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      CustomAutoLowerCaseTextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_count_second;
      CustomAutoLowerCaseTextView tvCommentCountSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCountSecond == null) {
        break missingId;
      }

      id = R.id.tv_content;
      CustomAutoLowerCaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_second;
      CustomAutoLowerCaseTextView tvContentSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSecond == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      CustomAutoLowerCaseTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_name_second;
      CustomAutoLowerCaseTextView tvNameSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSecond == null) {
        break missingId;
      }

      id = R.id.tv_point_count;
      CustomAutoLowerCaseTextView tvPointCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPointCount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      CustomAutoLowerCaseTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only if all thirteen lookups succeeded. The cast of rootView throws
      // ClassCastException when the root is not a LinearLayout.
      return new ItemDynamicCommentOneBinding((LinearLayout) rootView, civHead, ivPoint, llComment,
          llCommentSecond, llPoint, tvCommentCount, tvCommentCountSecond, tvContent, tvContentSecond,
          tvCreateTime, tvNameSecond, tvPointCount, tvUserName);
    }
    // getResourceName turns the failing id back into its package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
