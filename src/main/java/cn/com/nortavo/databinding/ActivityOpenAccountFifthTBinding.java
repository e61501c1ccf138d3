/*
 * Binds the activity_open_account_fifth_t layout, a LinearLayout root holding three
 * CustomAutoLowerCaseTextView children. inflate creates the tree detached, adds it to the parent
 * only when asked, and delegates to bind. bind treats the root itself as llRegisterRoot and finds
 * the three text views in order. The first absent view causes a NullPointerException carrying its
 * resource name.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ActivityOpenAccountFifthTBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, exposed under the root's own id name.
   */
  @NonNull
  public final LinearLayout llRegisterRoot;

  @NonNull
  public final CustomAutoLowerCaseTextView openAccContent;

  @NonNull
  public final CustomAutoLowerCaseTextView openAccTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFinish;

  private ActivityOpenAccountFifthTBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRegisterRoot, @NonNull CustomAutoLowerCaseTextView openAccContent,
      @NonNull CustomAutoLowerCaseTextView openAccTitle,
      @NonNull CustomAutoLowerCaseTextView tvFinish) {
    this.rootView = rootView;
    this.llRegisterRoot = llRegisterRoot;
    this.openAccContent = openAccContent;
    this.openAccTitle = openAccTitle;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountFifthTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountFifthTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. Adding to
    // parent happens next, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_open_account_fifth_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountFifthTBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The root carries this id, and findChildViewById looks only below the root, so the root is
      // taken by cast. A root of another type fails here with ClassCastException before any id is
      // assigned.
      LinearLayout llRegisterRoot = (LinearLayout) rootView;

      id = R.id.openAccContent;
      CustomAutoLowerCaseTextView openAccContent = ViewBindings.findChildViewById(rootView, id);
      if (openAccContent == null) {
        break missingId;
      }

      id = R.id.openAccTitle;
      CustomAutoLowerCaseTextView openAccTitle = ViewBindings.findChildViewById(rootView, id);
      if (openAccTitle == null) {
        break missingId;
      }

      id = R.id.tv_Finish;
      CustomAutoLowerCaseTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      return new ActivityOpenAccountFifthTBinding((LinearLayout) rootView, llRegisterRoot,
          openAccContent, openAccTitle, tvFinish);
    }
    // If openAccTitle is absent, for example, the break skips the tv_Finish lookup, and id still
    // holds the openAccTitle value, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
