/*
 * Binds item_polite_invitation_details, a RelativeLayout row, to its two text views tvStatus and
 * tvUserNick. inflate always hands the new root to bind. bind looks up both ids in order and
 * either builds the holder or throws, naming the first id it could not find.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemPoliteInvitationDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStatus;

  @NonNull
  public final CustomAutoLowerCaseTextView tvUserNick;

  private ItemPoliteInvitationDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomAutoLowerCaseTextView tvStatus,
      @NonNull CustomAutoLowerCaseTextView tvUserNick) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
    this.tvUserNick = tvUserNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoliteInvitationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoliteInvitationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams, and attaching is done separately so that bind receives
    // the row's root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_polite_invitation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoliteInvitationDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_Status;
      CustomAutoLowerCaseTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_UserNick;
      CustomAutoLowerCaseTextView tvUserNick = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNick == null) {
        break missingId;
      }

      // rootView must be this layout's RelativeLayout root for the cast to hold.
      return new ItemPoliteInvitationDetailsBinding((RelativeLayout) rootView, tvStatus, tvUserNick);
    }
    // Example: a view lacking tv_UserNick passes the tv_Status lookup and breaks out with id still
    // set to R.id.tv_UserNick, so the message gives that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
