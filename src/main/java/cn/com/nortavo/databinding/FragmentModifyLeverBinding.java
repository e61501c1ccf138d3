/*
 * Wraps the fragment_modify_lever layout, whose root is a LinearLayout, in a typed holder of one
 * RecyclerView and six text views. The inflate methods create the tree and pass it to bind. bind
 * looks up each child by id and throws at the first one that is absent. The root is exposed twice,
 * through getRoot and through llModifyLever, which refer to the same object.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class FragmentModifyLeverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView etApplyModifyLever;

  @NonNull
  public final LinearLayout llModifyLever;

  @NonNull
  public final RecyclerView recyclerModifyLeverRecord;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAllowedModifyLeverTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvApplyModificationOfLeverTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvModifyLever;

  @NonNull
  public final CustomAutoLowerCaseTextView tvOldLever;

  @NonNull
  public final CustomAutoLowerCaseTextView tvOriginalLeverTitle;

  /**
   * Private, so only bind creates instances. Its arguments include the root twice: as rootView and
   * again as llModifyLever.
   */
  private FragmentModifyLeverBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoLowerCaseTextView etApplyModifyLever,
      @NonNull LinearLayout llModifyLever, @NonNull RecyclerView recyclerModifyLeverRecord,
      @NonNull CustomAutoLowerCaseTextView tvAllowedModifyLeverTitle,
      @NonNull CustomAutoLowerCaseTextView tvApplyModificationOfLeverTitle,
      @NonNull CustomAutoLowerCaseTextView tvModifyLever,
      @NonNull CustomAutoLowerCaseTextView tvOldLever,
      @NonNull CustomAutoLowerCaseTextView tvOriginalLeverTitle) {
    this.rootView = rootView;
    this.etApplyModifyLever = etApplyModifyLever;
    this.llModifyLever = llModifyLever;
    this.recyclerModifyLeverRecord = recyclerModifyLeverRecord;
    this.tvAllowedModifyLeverTitle = tvAllowedModifyLeverTitle;
    this.tvApplyModificationOfLeverTitle = tvApplyModificationOfLeverTitle;
    this.tvModifyLever = tvModifyLever;
    this.tvOldLever = tvOldLever;
    this.tvOriginalLeverTitle = tvOriginalLeverTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout; it is the same object as llModifyLever.
    return rootView;
  }

  @NonNull
  public static FragmentModifyLeverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyLeverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The parent only lends layout params, and the
    // manual addView below attaches the root only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_modify_lever, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyLeverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup exits this block with id set to the view that was not found; the return
    // inside skips the throw.
    missingId: {
      id = R.id.et_ApplyModifyLever;
      CustomAutoLowerCaseTextView etApplyModifyLever = ViewBindings.findChildViewById(rootView, id);
      if (etApplyModifyLever == null) {
        break missingId;
      }

      // The root itself carries this binding, so it is cast rather than searched for. id is not
      // updated here, and a ClassCastException rather than the missing-view message results if the
      // root is not a LinearLayout.
      LinearLayout llModifyLever = (LinearLayout) rootView;

      id = R.id.recycler_ModifyLeverRecord;
      RecyclerView recyclerModifyLeverRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerModifyLeverRecord == null) {
        break missingId;
      }

      id = R.id.tv_allowed_modify_lever_title;
      CustomAutoLowerCaseTextView tvAllowedModifyLeverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowedModifyLeverTitle == null) {
        break missingId;
      }

      id = R.id.tv_apply_modification_of_lever_title;
      CustomAutoLowerCaseTextView tvApplyModificationOfLeverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyModificationOfLeverTitle == null) {
        break missingId;
      }

      id = R.id.tv_ModifyLever;
      CustomAutoLowerCaseTextView tvModifyLever = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyLever == null) {
        break missingId;
      }

      id = R.id.tv_OldLever;
      CustomAutoLowerCaseTextView tvOldLever = ViewBindings.findChildViewById(rootView, id);
      if (tvOldLever == null) {
        break missingId;
      }

      id = R.id.tv_original_lever_title;
      CustomAutoLowerCaseTextView tvOriginalLeverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalLeverTitle == null) {
        break missingId;
      }

      // Reached only after all six child lookups succeed; the root appears twice in the argument
      // list.
      return new FragmentModifyLeverBinding((LinearLayout) rootView, etApplyModifyLever,
          llModifyLever, recyclerModifyLeverRecord, tvAllowedModifyLeverTitle,
          tvApplyModificationOfLeverTitle, tvModifyLever, tvOldLever, tvOriginalLeverTitle);
    }
    // Converts the id of the first missing child into its resource name; lookups after it are
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
