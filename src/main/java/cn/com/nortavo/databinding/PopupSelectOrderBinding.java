/*
 * Binds the order selection popup under a RelativeLayout root: a done container with its text
 * view, the popup container, a RecyclerView and an alert description view. Both inflate variants
 * build the tree and end in bind. bind resolves the five children in field order and throws,
 * naming the first missing id, if a lookup fails.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class PopupSelectOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Filled from R.id.tv_AlertDecs; the field's letter case differs from the id's, so search by the
   * id when tracing it in layouts.
   */
  @NonNull
  public final CustomAutoLowerCaseTextView tvAlertdecs;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDone;

  private PopupSelectOrderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llDone,
      @NonNull LinearLayout llPopup, @NonNull RecyclerView mRecyclerView,
      @NonNull CustomAutoLowerCaseTextView tvAlertdecs, @NonNull CustomAutoLowerCaseTextView tvDone) {
    this.rootView = rootView;
    this.llDone = llDone;
    this.llPopup = llPopup;
    this.mRecyclerView = mRecyclerView;
    this.tvAlertdecs = tvAlertdecs;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. Attaching is done by the addView
    // below, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.popup_select_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectOrderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Order matters only for error reporting. With ll_done present and ll_Popup missing, the break
    // leaves id at R.id.ll_Popup, so the message names it and the remaining three ids go
    // unchecked.
    missingId: {
      id = R.id.ll_done;
      LinearLayout llDone = ViewBindings.findChildViewById(rootView, id);
      if (llDone == null) {
        break missingId;
      }

      id = R.id.ll_Popup;
      LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
      if (llPopup == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_AlertDecs;
      CustomAutoLowerCaseTextView tvAlertdecs = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertdecs == null) {
        break missingId;
      }

      id = R.id.tv_Done;
      CustomAutoLowerCaseTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // The lookups never check the root's class, so a root of another class fails here with
      // ClassCastException after all children were found.
      return new PopupSelectOrderBinding((RelativeLayout) rootView, llDone, llPopup, mRecyclerView,
          tvAlertdecs, tvDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
