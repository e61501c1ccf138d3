/*
 * Holds references to the views of the activity_register_by_mobile_fourth layout, built either
 * through inflate or directly through bind on an already inflated view. bind takes the root itself
 * as llRegisterRoot, then looks up the text views and the VideoView by id in order. It fails with
 * a NullPointerException naming the first child not found. An instance is created only after every
 * lookup succeeds, and its fields never change.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ActivityRegisterByMobileFourthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llRegisterRoot;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCongrates;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCongratesMsg1;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCongratesMsg2;

  @NonNull
  public final CustomAutoLowerCaseTextView tvOpenLiveAccount;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStartTrading;

  @NonNull
  public final VideoView vvDemoSucess;

  /**
   * rootView and llRegisterRoot always receive the same object from bind.
   */
  private ActivityRegisterByMobileFourthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llRegisterRoot, @NonNull CustomAutoLowerCaseTextView tvCongrates,
      @NonNull CustomAutoLowerCaseTextView tvCongratesMsg1,
      @NonNull CustomAutoLowerCaseTextView tvCongratesMsg2,
      @NonNull CustomAutoLowerCaseTextView tvOpenLiveAccount,
      @NonNull CustomAutoLowerCaseTextView tvStartTrading, @NonNull VideoView vvDemoSucess) {
    this.rootView = rootView;
    this.llRegisterRoot = llRegisterRoot;
    this.tvCongrates = tvCongrates;
    this.tvCongratesMsg1 = tvCongratesMsg1;
    this.tvCongratesMsg2 = tvCongratesMsg2;
    this.tvOpenLiveAccount = tvOpenLiveAccount;
    this.tvStartTrading = tvStartTrading;
    this.vvDemoSucess = vvDemoSucess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterByMobileFourthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root that bind needs.
   * Attaching happens afterwards through addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityRegisterByMobileFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_by_mobile_fourth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException when the root is not a ConstraintLayout, and NullPointerException
   * naming the first missing child id.
   */
  @NonNull
  public static ActivityRegisterByMobileFourthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast comes before id is first assigned. This compiles only because no break precedes
      // the first id assignment, and a failed cast throws rather than reaching the message code.
      ConstraintLayout llRegisterRoot = (ConstraintLayout) rootView;

      // The lookup helper searches only beneath the root, which is why the root itself is taken by
      // cast instead.
      id = R.id.tvCongrates;
      CustomAutoLowerCaseTextView tvCongrates = ViewBindings.findChildViewById(rootView, id);
      if (tvCongrates == null) {
        break missingId;
      }

      // Order matters for error reporting: if tvCongratesMsg1 and vvDemoSucess are both absent,
      // only the tvCongratesMsg1 id is named.
      id = R.id.tvCongratesMsg1;
      CustomAutoLowerCaseTextView tvCongratesMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratesMsg1 == null) {
        break missingId;
      }

      id = R.id.tvCongratesMsg2;
      CustomAutoLowerCaseTextView tvCongratesMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratesMsg2 == null) {
        break missingId;
      }

      id = R.id.tvOpenLiveAccount;
      CustomAutoLowerCaseTextView tvOpenLiveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLiveAccount == null) {
        break missingId;
      }

      id = R.id.tvStartTrading;
      CustomAutoLowerCaseTextView tvStartTrading = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTrading == null) {
        break missingId;
      }

      id = R.id.vvDemoSucess;
      VideoView vvDemoSucess = ViewBindings.findChildViewById(rootView, id);
      if (vvDemoSucess == null) {
        break missingId;
      }

      return new ActivityRegisterByMobileFourthBinding((ConstraintLayout) rootView, llRegisterRoot,
          tvCongrates, tvCongratesMsg1, tvCongratesMsg2, tvOpenLiveAccount, tvStartTrading,
          vvDemoSucess);
    }
    // Resolves the id assigned just before the break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
