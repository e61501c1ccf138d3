/*
 * Binds the invitation details layout. inflate builds the view tree from
 * R.layout.activity_polite_invitation_details and hands the root to bind. bind looks up imgNoData
 * and then recyclerInvitationDetails by id and wraps them with the root. The first lookup that
 * finds nothing ends the search with a NullPointerException naming that id. The root must be a
 * LinearLayout or the cast fails.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;

public final class ActivityPoliteInvitationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final RecyclerView recyclerInvitationDetails;

  private ActivityPoliteInvitationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNoData, @NonNull RecyclerView recyclerInvitationDetails) {
    this.rootView = rootView;
    this.imgNoData = imgNoData;
    this.recyclerInvitationDetails = recyclerInvitationDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoliteInvitationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoliteInvitationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and then adds root by hand, so the same root is bound
    // either way. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_polite_invitation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoliteInvitationDetailsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_noData;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.recycler_InvitationDetails;
      RecyclerView recyclerInvitationDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInvitationDetails == null) {
        break missingId;
      }

      return new ActivityPoliteInvitationDetailsBinding((LinearLayout) rootView, imgNoData,
          recyclerInvitationDetails);
    }
    // Reached only through a break. id still holds the id whose lookup returned null, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
