/*
 * View-binding holder for the publish remind layout. bind checks by id that the root contains an
 * EditText and two text views, then wraps them together with the LinearLayout root in one
 * immutable object. Both inflate overloads build the view tree and then go through bind. A layout
 * missing any of the three ids therefore fails at creation, with a NullPointerException naming the
 * missing resource.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ActivityPublishRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final CustomAutoLowerCaseTextView tvContentLength;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDate;

  private ActivityPublishRemindBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull CustomAutoLowerCaseTextView tvContentLength,
      @NonNull CustomAutoLowerCaseTextView tvDate) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvContentLength = tvContentLength;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received as its root view.
    return rootView;
  }

  @NonNull
  public static ActivityPublishRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards. parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_publish_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishRemindBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, with id holding
    // the id of the first missing view.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_content_length;
      CustomAutoLowerCaseTextView tvContentLength = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLength == null) {
        break missingId;
      }

      id = R.id.tv_date;
      CustomAutoLowerCaseTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityPublishRemindBinding((LinearLayout) rootView, etContent,
          tvContentLength, tvDate);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
