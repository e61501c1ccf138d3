/*
 * Holds direct references to the views of the activity_modify_info layout, whose root is a
 * LinearLayout, and carries no data variables. inflate creates the view tree and hands it to bind.
 * bind finds each required child by ID and builds the included title bar's own binding; if any
 * child is missing, it throws an exception that names that ID.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ActivityModifyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView imgDelete;

  /**
   * Binding for the included title bar, built in bind from the included root view.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFinish;

  private ActivityModifyInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etNickName,
      @NonNull ImageView imgDelete, @NonNull CommonTitleLayoutBinding titleLayout,
      @NonNull CustomAutoLowerCaseTextView tvFinish) {
    this.rootView = rootView;
    this.etNickName = etNickName;
    this.imgDelete = imgDelete;
    this.titleLayout = titleLayout;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so passing true for
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first view not found; the
    // labelled block lets every check share one error path.
    missingId: {
      id = R.id.et_NickName;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.img_Delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included view is bound separately, and that binding checks the included layout's own
      // children.
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_Finish;
      CustomAutoLowerCaseTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, the root type of this layout.
      return new ActivityModifyInfoBinding((LinearLayout) rootView, etNickName, imgDelete,
          binding_titleLayout, tvFinish);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
