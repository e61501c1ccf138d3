/*
 * Binds a popup layout with an image, a scrolling area and two text fields. inflate builds the
 * tree and passes the root to bind. bind checks iv_smile, layout_desc, tv_Desc and tv_Name in that
 * order and builds the binding once all four exist. If any is absent, it throws with the resource
 * name of the first id that failed.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class PopupDeletesharesuccessFromcenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSmile;

  /**
   * Typed as ScrollView, so the view under layout_desc must be a ScrollView.
   */
  @NonNull
  public final ScrollView layoutDesc;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDesc;

  @NonNull
  public final CustomAutoLowerCaseTextView tvName;

  private PopupDeletesharesuccessFromcenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSmile, @NonNull ScrollView layoutDesc,
      @NonNull CustomAutoLowerCaseTextView tvDesc, @NonNull CustomAutoLowerCaseTextView tvName) {
    this.rootView = rootView;
    this.ivSmile = ivSmile;
    this.layoutDesc = layoutDesc;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeletesharesuccessFromcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeletesharesuccessFromcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.popup_deletesharesuccess_fromcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeletesharesuccessFromcenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_smile;
      ImageView ivSmile = ViewBindings.findChildViewById(rootView, id);
      if (ivSmile == null) {
        break missingId;
      }

      id = R.id.layout_desc;
      ScrollView layoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc == null) {
        break missingId;
      }

      // tv_Desc is checked before tv_Name, so if both are missing, only tv_Desc appears in the
      // message.
      id = R.id.tv_Desc;
      CustomAutoLowerCaseTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_Name;
      CustomAutoLowerCaseTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all four lookups succeed.
      return new PopupDeletesharesuccessFromcenterBinding((LinearLayout) rootView, ivSmile,
          layoutDesc, tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
