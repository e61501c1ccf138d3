/*
 * Binds the software-update progress layout: a LinearLayout root holding a text view and a
 * ProgressBar. inflate creates the hierarchy and defers to bind. bind looks up both children and
 * reaches the private constructor only when both exist, so callers can update the text and
 * progress without null checks.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

/// Binding class for the softupdate_progress.xml file.
/// This class is responsible for binding the views in the softupdate_progress.xml file
/// to the corresponding java objects.
public final class SoftupdateProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvProgresstext;

  @NonNull
  public final ProgressBar updateProgress;

  private SoftupdateProgressBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoLowerCaseTextView tvProgresstext, @NonNull ProgressBar updateProgress) {
    this.rootView = rootView;
    this.tvProgresstext = tvProgresstext;
    this.updateProgress = updateProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoftupdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoftupdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's own root for bind; addView attaches
    // it afterwards only when asked and fails on a null parent.
    View root = inflater.inflate(R.layout.softupdate_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoftupdateProgressBinding bind(@NonNull View rootView) {
    int id;
    // The text view is found first, then the bar; whichever is missing first sets the reported id.
    // The text id is tv_Progresstext with a capital P, and since ids are case-sensitive, the
    // layout must use that exact spelling.
    missingId: {
      id = R.id.tv_Progresstext;
      CustomAutoLowerCaseTextView tvProgresstext = ViewBindings.findChildViewById(rootView, id);
      if (tvProgresstext == null) {
        break missingId;
      }

      id = R.id.update_progress;
      ProgressBar updateProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException.
      return new SoftupdateProgressBinding((LinearLayout) rootView, tvProgresstext, updateProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
