/*
 * Binds the activity_date_selection layout, a ConstraintLayout screen holding a CalendarView, a
 * nested ConstraintLayout, two ImageViews, a LinearLayout, the included title bar, six
 * CustomAutoLowerCaseTextView views and two plain Views. The inflate overloads create the tree and
 * defer to bind. bind resolves all fourteen children in a fixed order, so a returned binding has
 * every field set. The first absent id ends the search with an exception naming it.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

import com.haibin.calendarview.CalendarView;

public final class ActivityDateSelectionBinding implements ViewBinding {
  /**
   * The layout root, typed as ConstraintLayout and returned by getRoot. It is separate from
   * clCalendar, which is found among its descendants by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView1;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final ImageView ivLeft1;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final LinearLayout llDateContainer;

  /**
   * Nested binding for the include with id title_bar; other screens use the id title_layout for
   * the same binding type, so the field name follows the id.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleBar;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCalendar;

  @NonNull
  public final CustomAutoLowerCaseTextView tvEndTime;

  @NonNull
  public final CustomAutoLowerCaseTextView tvEndTimeTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFinish;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStartTime;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStartTimeTitle;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vBottomDiv;

  @NonNull
  public final View vMidDiv;

  private ActivityDateSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView1, @NonNull ConstraintLayout clCalendar,
      @NonNull ImageView ivLeft1, @NonNull ImageView ivRight1, @NonNull LinearLayout llDateContainer,
      @NonNull CommonTitleLayoutBinding titleBar, @NonNull CustomAutoLowerCaseTextView tvCalendar,
      @NonNull CustomAutoLowerCaseTextView tvEndTime,
      @NonNull CustomAutoLowerCaseTextView tvEndTimeTitle,
      @NonNull CustomAutoLowerCaseTextView tvFinish,
      @NonNull CustomAutoLowerCaseTextView tvStartTime,
      @NonNull CustomAutoLowerCaseTextView tvStartTimeTitle, @NonNull View vBottomDiv,
      @NonNull View vMidDiv) {
    this.rootView = rootView;
    this.calendarView1 = calendarView1;
    this.clCalendar = clCalendar;
    this.ivLeft1 = ivLeft1;
    this.ivRight1 = ivRight1;
    this.llDateContainer = llDateContainer;
    this.titleBar = titleBar;
    this.tvCalendar = tvCalendar;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTitle = tvEndTimeTitle;
    this.tvFinish = tvFinish;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTitle = tvStartTimeTitle;
    this.vBottomDiv = vBottomDiv;
    this.vMidDiv = vMidDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached because bind needs the layout root, not the parent that an
    // attached inflate would return. When attachToParent is true, the parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.activity_date_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block collects fourteen lookups behind a single failure exit. id always holds
    // the id being searched, so after a break it names the view that was not found.
    missingId: {
      id = R.id.calendarView1;
      CalendarView calendarView1 = ViewBindings.findChildViewById(rootView, id);
      if (calendarView1 == null) {
        break missingId;
      }

      id = R.id.cl_calendar;
      ConstraintLayout clCalendar = ViewBindings.findChildViewById(rootView, id);
      if (clCalendar == null) {
        break missingId;
      }

      id = R.id.iv_left1;
      ImageView ivLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft1 == null) {
        break missingId;
      }

      id = R.id.iv_right1;
      ImageView ivRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.ll_DateContainer;
      LinearLayout llDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDateContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View because it is only checked for presence, then wrapped through
      // CommonTitleLayoutBinding.bind on the next step.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleLayoutBinding binding_titleBar = CommonTitleLayoutBinding.bind(titleBar);

      id = R.id.tv_calendar;
      CustomAutoLowerCaseTextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      // The ids here mix casing, such as tv_EndTime beside tv_calendar. They are matched exactly
      // as written in R.id, so renaming a layout id means changing the matching line.
      id = R.id.tv_EndTime;
      CustomAutoLowerCaseTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_EndTimeTitle;
      CustomAutoLowerCaseTextView tvEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_Finish;
      CustomAutoLowerCaseTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_StartTime;
      CustomAutoLowerCaseTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_StartTimeTitle;
      CustomAutoLowerCaseTextView tvStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeTitle == null) {
        break missingId;
      }

      id = R.id.v_bottomDiv;
      View vBottomDiv = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDiv == null) {
        break missingId;
      }

      id = R.id.v_midDiv;
      View vMidDiv = ViewBindings.findChildViewById(rootView, id);
      if (vMidDiv == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found. The cast requires the root passed to bind
      // to be a ConstraintLayout, and otherwise throws ClassCastException. Several arguments share
      // a type, so their order must be kept in step with the constructor.
      return new ActivityDateSelectionBinding((ConstraintLayout) rootView, calendarView1, clCalendar,
          ivLeft1, ivRight1, llDateContainer, binding_titleBar, tvCalendar, tvEndTime,
          tvEndTimeTitle, tvFinish, tvStartTime, tvStartTimeTitle, vBottomDiv, vMidDiv);
    }
    // For example, a layout missing only v_midDiv gets through thirteen lookups. id is then
    // R.id.v_midDiv, and the message ends in id/v_midDiv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
