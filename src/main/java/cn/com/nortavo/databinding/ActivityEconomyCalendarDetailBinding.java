/*
 * Wraps the activity_economy_calendar_detail layout: a ConstraintLayout root with an inner
 * ConstraintLayout, a country ImageView, an included title layout, a line chart and many text
 * views. inflate builds the tree and passes it to bind. bind checks seventeen children one by one
 * and calls the private constructor only when all are present. The first absent child aborts the
 * lookups with a NullPointerException naming that child's resource. The public fields are final
 * and set once, so each binding refers to exactly one inflated tree.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;
import cn.com.nortavo.view.VFXLineChart;

public final class ActivityEconomyCalendarDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout, separate from rootView although it has the same type; only rootView
   * is returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ImageView ivCountry;

  /**
   * Holds a nested CommonTitleLayoutBinding built in bind from the included title view, not the
   * raw view itself.
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvActual;

  @NonNull
  public final CustomAutoLowerCaseTextView tvActualTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCountryTitle;

  /**
   * Declared as a plain TextView, while the neighbouring text fields use
   * CustomAutoLowerCaseTextView. The result of findChildViewById is cast to the declared local
   * type, so the layout must hold a matching view here or bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFollow;

  @NonNull
  public final CustomAutoLowerCaseTextView tvForecast;

  @NonNull
  public final CustomAutoLowerCaseTextView tvForecastTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvImportant;

  @NonNull
  public final CustomAutoLowerCaseTextView tvImportantTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvName;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPrevious;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPreviousTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvWeek;

  @NonNull
  public final VFXLineChart vfxlinechart;

  /**
   * Only bind calls this constructor, passing the views positionally in parameter order. Adding or
   * removing a view means changing this parameter list, the assignments below and the call in bind
   * together, or arguments of the same type could land in the wrong fields.
   */
  private ActivityEconomyCalendarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTime, @NonNull ImageView ivCountry,
      @NonNull CommonTitleLayoutBinding layoutTitle, @NonNull CustomAutoLowerCaseTextView tvActual,
      @NonNull CustomAutoLowerCaseTextView tvActualTitle,
      @NonNull CustomAutoLowerCaseTextView tvCountryTitle, @NonNull TextView tvDateTime,
      @NonNull CustomAutoLowerCaseTextView tvFollow,
      @NonNull CustomAutoLowerCaseTextView tvForecast,
      @NonNull CustomAutoLowerCaseTextView tvForecastTitle,
      @NonNull CustomAutoLowerCaseTextView tvImportant,
      @NonNull CustomAutoLowerCaseTextView tvImportantTitle,
      @NonNull CustomAutoLowerCaseTextView tvName,
      @NonNull CustomAutoLowerCaseTextView tvPrevious,
      @NonNull CustomAutoLowerCaseTextView tvPreviousTitle,
      @NonNull CustomAutoLowerCaseTextView tvWeek, @NonNull VFXLineChart vfxlinechart) {
    this.rootView = rootView;
    this.clTime = clTime;
    this.ivCountry = ivCountry;
    this.layoutTitle = layoutTitle;
    this.tvActual = tvActual;
    this.tvActualTitle = tvActualTitle;
    this.tvCountryTitle = tvCountryTitle;
    this.tvDateTime = tvDateTime;
    this.tvFollow = tvFollow;
    this.tvForecast = tvForecast;
    this.tvForecastTitle = tvForecastTitle;
    this.tvImportant = tvImportant;
    this.tvImportantTitle = tvImportantTitle;
    this.tvName = tvName;
    this.tvPrevious = tvPrevious;
    this.tvPreviousTitle = tvPreviousTitle;
    this.tvWeek = tvWeek;
    this.vfxlinechart = vfxlinechart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEconomyCalendarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEconomyCalendarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by hand below, so with
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_economy_calendar_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEconomyCalendarDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so whichever break fires leaves id pointing at the view
    // that was not found. The error code after the block uses that id.
    missingId: {
      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Looked up as a plain View because it is the root of an included layout and is wrapped
      // before use.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included view is bound at this point, before the remaining fourteen lookups, and the
      // nested binding rather than the raw view is what the constructor receives.
      CommonTitleLayoutBinding binding_layoutTitle = CommonTitleLayoutBinding.bind(layoutTitle);

      id = R.id.tv_actual;
      CustomAutoLowerCaseTextView tvActual = ViewBindings.findChildViewById(rootView, id);
      if (tvActual == null) {
        break missingId;
      }

      id = R.id.tv_actual_title;
      CustomAutoLowerCaseTextView tvActualTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActualTitle == null) {
        break missingId;
      }

      id = R.id.tv_country_title;
      CustomAutoLowerCaseTextView tvCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTitle == null) {
        break missingId;
      }

      // The only lookup here typed as TextView; a CustomAutoLowerCaseTextView placed here would
      // also satisfy the cast only if it extends TextView.
      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      CustomAutoLowerCaseTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_forecast;
      CustomAutoLowerCaseTextView tvForecast = ViewBindings.findChildViewById(rootView, id);
      if (tvForecast == null) {
        break missingId;
      }

      id = R.id.tv_forecast_title;
      CustomAutoLowerCaseTextView tvForecastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvForecastTitle == null) {
        break missingId;
      }

      id = R.id.tv_important;
      CustomAutoLowerCaseTextView tvImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvImportant == null) {
        break missingId;
      }

      id = R.id.tv_important_title;
      CustomAutoLowerCaseTextView tvImportantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomAutoLowerCaseTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      CustomAutoLowerCaseTextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tv_previous_title;
      CustomAutoLowerCaseTextView tvPreviousTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousTitle == null) {
        break missingId;
      }

      id = R.id.tv_week;
      CustomAutoLowerCaseTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // This is the last of seventeen checks, so reaching it means the sixteen earlier views were
      // all found.
      id = R.id.vfxlinechart;
      VFXLineChart vfxlinechart = ViewBindings.findChildViewById(rootView, id);
      if (vfxlinechart == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout and throws ClassCastException for any
      // other root type.
      return new ActivityEconomyCalendarDetailBinding((ConstraintLayout) rootView, clTime, ivCountry,
          binding_layoutTitle, tvActual, tvActualTitle, tvCountryTitle, tvDateTime, tvFollow,
          tvForecast, tvForecastTitle, tvImportant, tvImportantTitle, tvName, tvPrevious,
          tvPreviousTitle, tvWeek, vfxlinechart);
    }
    // For example, if tv_week alone is missing, the message reads "Missing required view with ID:
    // " followed by a name ending in id/tv_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
