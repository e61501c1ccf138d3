/*
 * Binds myjz_layout_standard, a CardView root that holds twenty-five required descendants: image
 * views, progress bars, a seek bar, several layouts, a frame container and
 * CustomAutoLowerCaseTextView labels. The two inflate overloads inflate the resource and pass the
 * tree to bind, and callers that already have the tree can call bind directly. bind fetches every
 * child by id in the same order as the fields, and only when all are present does it pass them,
 * with the cast root, to the private constructor. Every field is final and set once, and getRoot
 * returns the same CardView each time.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

/**
 * Generated support class for binding {@code myjz_layout_standard.xml}.
 */
public final class MyjzLayoutStandardBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is typed as CardView because bind casts the given view before
   * building the binding.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each field from here on holds the child whose id matches its name, written in camel case with
   * underscores dropped: R.id.back_tiny becomes backTiny and R.id.ll_Display becomes llDisplay.
   * None is null on an instance made by bind.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ImageView batteryLevel;

  @NonNull
  public final LinearLayout batteryTimeLayout;

  /**
   * bottomProgress and loading are both ProgressBar children, told apart only by their ids,
   * bottom_progress and loading.
   */
  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final CustomAutoLowerCaseTextView clarity;

  @NonNull
  public final CustomAutoLowerCaseTextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llDisplay;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final CustomAutoLowerCaseTextView replayText;

  @NonNull
  public final CustomAutoLowerCaseTextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final ImageView start;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final CustomAutoLowerCaseTextView total;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvVideoDuration;

  @NonNull
  public final CustomAutoLowerCaseTextView tvVideoPlayCnt;

  @NonNull
  public final CustomAutoLowerCaseTextView videoCurrentTime;

  /**
   * Private and called only from bind, so no binding exists unless all twenty-five children were
   * found; the arguments follow the order of the lookups.
   */
  private MyjzLayoutStandardBinding(@NonNull CardView rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
      @NonNull LinearLayout batteryTimeLayout, @NonNull ProgressBar bottomProgress,
      @NonNull SeekBar bottomSeekProgress, @NonNull CustomAutoLowerCaseTextView clarity,
      @NonNull CustomAutoLowerCaseTextView current, @NonNull ImageView fullscreen,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayout llDisplay, @NonNull ProgressBar loading,
      @NonNull CustomAutoLowerCaseTextView replayText, @NonNull CustomAutoLowerCaseTextView retryBtn,
      @NonNull LinearLayout retryLayout, @NonNull ImageView start,
      @NonNull LinearLayout startLayout, @NonNull FrameLayout surfaceContainer,
      @NonNull ImageView thumb, @NonNull CustomAutoLowerCaseTextView total,
      @NonNull CustomAutoLowerCaseTextView tvTitle, @NonNull CustomAutoLowerCaseTextView tvVideoDuration,
      @NonNull CustomAutoLowerCaseTextView tvVideoPlayCnt,
      @NonNull CustomAutoLowerCaseTextView videoCurrentTime) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomProgress = bottomProgress;
    this.bottomSeekProgress = bottomSeekProgress;
    this.clarity = clarity;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llDisplay = llDisplay;
    this.loading = loading;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.start = start;
    this.startLayout = startLayout;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.total = total;
    this.tvTitle = tvTitle;
    this.tvVideoDuration = tvVideoDuration;
    this.tvVideoPlayCnt = tvVideoPlayCnt;
    this.videoCurrentTime = videoCurrentTime;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers get the card without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyjzLayoutStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching, so the root is
    // inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyjzLayoutStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, when given, only supplies the layout params
    // for the root.
    View root = inflater.inflate(R.layout.myjz_layout_standard, parent, false);
    // Attaching requires a non-null parent; with null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyjzLayoutStandardBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. The code past
    // the block can only be reached that way, because the success path returns from inside it. For
    // example, if the layout has every view up to replay_text but no retry_btn, fourteen lookups
    // succeed, id is R.id.retry_btn at the break, and retry_layout through video_current_time are
    // never looked up.
    missingId: {
      id = R.id.back;
      // findChildViewById is generic, so this assignment casts its result to ImageView. A view
      // with this id but a different class throws ClassCastException instead of breaking out to
      // the missing-view error.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.battery_level;
      ImageView batteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.battery_time_layout;
      LinearLayout batteryTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryTimeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.clarity;
      CustomAutoLowerCaseTextView clarity = ViewBindings.findChildViewById(rootView, id);
      if (clarity == null) {
        break missingId;
      }

      id = R.id.current;
      CustomAutoLowerCaseTextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_Display;
      LinearLayout llDisplay = ViewBindings.findChildViewById(rootView, id);
      if (llDisplay == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.replay_text;
      CustomAutoLowerCaseTextView replayText = ViewBindings.findChildViewById(rootView, id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      CustomAutoLowerCaseTextView retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.total;
      CustomAutoLowerCaseTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The ids tv_Title, tv_VideoDuration and tv_VideoPlayCnt keep their mixed case in R.id.
      // Renaming one in the layout removes the R.id field that this code names.
      id = R.id.tv_Title;
      CustomAutoLowerCaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_VideoDuration;
      CustomAutoLowerCaseTextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.tv_VideoPlayCnt;
      CustomAutoLowerCaseTextView tvVideoPlayCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPlayCnt == null) {
        break missingId;
      }

      id = R.id.video_current_time;
      CustomAutoLowerCaseTextView videoCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      // The root is cast to CardView only after all children are found, so a root of another type
      // throws ClassCastException here rather than a missing-view error.
      return new MyjzLayoutStandardBinding((CardView) rootView, back, backTiny, batteryLevel,
          batteryTimeLayout, bottomProgress, bottomSeekProgress, clarity, current, fullscreen,
          layoutBottom, layoutTop, llDisplay, loading, replayText, retryBtn, retryLayout, start,
          startLayout, surfaceContainer, thumb, total, tvTitle, tvVideoDuration, tvVideoPlayCnt,
          videoCurrentTime);
    }
    // Resolves the numeric id to its full resource name for the message; in the example above it
    // would end in id/retry_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no throws clause, and a layout mismatch
    // fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
