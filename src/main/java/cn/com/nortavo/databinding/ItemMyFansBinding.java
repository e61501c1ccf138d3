/*
 * Binds item_my_fans: a LinearLayout root with a CircleImageView, an ImageView and three
 * CustomAutoLowerCaseTextView children. The inflate overloads create the view tree and hand it to
 * bind, which looks up the five children one by one and stops at the first absent id. A successful
 * bind yields a holder of final fields that point straight at the views in that tree.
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

public final class ItemMyFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView imgFansFollow;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFansCount;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFansLastLoginTime;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFansName;

  private ItemMyFansBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civHead,
      @NonNull ImageView imgFansFollow, @NonNull CustomAutoLowerCaseTextView tvFansCount,
      @NonNull CustomAutoLowerCaseTextView tvFansLastLoginTime,
      @NonNull CustomAutoLowerCaseTextView tvFansName) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.imgFansFollow = imgFansFollow;
    this.tvFansCount = tvFansCount;
    this.tvFansLastLoginTime = tvFansLastLoginTime;
    this.tvFansName = tvFansName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so layout attributes on the root element get no container to produce
    // params, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the return value the item's own root. With true,
    // LayoutInflater would return the parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_my_fans, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFansBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception
    int id;
    // Checks run civHead, imgFansFollow, tvFansCount, tvFansLastLoginTime, tvFansName. The first
    // null stops the later ones from being looked up at all.
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.img_FansFollow;
      ImageView imgFansFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgFansFollow == null) {
        break missingId;
      }

      id = R.id.tv_FansCount;
      CustomAutoLowerCaseTextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_FansLastLoginTime;
      CustomAutoLowerCaseTextView tvFansLastLoginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFansLastLoginTime == null) {
        break missingId;
      }

      id = R.id.tv_FansName;
      CustomAutoLowerCaseTextView tvFansName = ViewBindings.findChildViewById(rootView, id);
      if (tvFansName == null) {
        break missingId;
      }

      // All five references are non-null here, matching the @NonNull fields; the root cast still
      // needs a LinearLayout root.
      return new ItemMyFansBinding((LinearLayout) rootView, civHead, imgFansFollow, tvFansCount,
          tvFansLastLoginTime, tvFansName);
    }
    // For a tree lacking img_FansFollow, this builds a message ending in that resource's full name
    // instead of its bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
