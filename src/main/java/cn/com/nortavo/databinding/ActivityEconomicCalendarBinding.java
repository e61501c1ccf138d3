/*
 * Wraps the activity_economic_calendar layout: a LinearLayout root with an EditText, an ImageView
 * and a RecyclerView. inflate builds the tree and passes it to bind. bind finds the three children
 * in field order and constructs the binding only when all of them exist; otherwise it throws a
 * NullPointerException carrying the resource name of the first absent view. All fields are final
 * and set once, so a binding stays tied to the one tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;

public final class ActivityEconomicCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDateTime;

  @NonNull
  public final ImageView imgDateTime;

  @NonNull
  public final RecyclerView recyclerEconomicData;

  private ActivityEconomicCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDateTime, @NonNull ImageView imgDateTime,
      @NonNull RecyclerView recyclerEconomicData) {
    this.rootView = rootView;
    this.etDateTime = etDateTime;
    this.imgDateTime = imgDateTime;
    this.recyclerEconomicData = recyclerEconomicData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEconomicCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEconomicCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by hand below, so the returned root is
    // always the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.activity_economic_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEconomicCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order et_DateTime, img_DateTime, recycler_EconomicData. If both the image
    // and the list were missing, only img_DateTime would be reported, because the first break
    // skips the rest.
    missingId: {
      id = R.id.et_DateTime;
      EditText etDateTime = ViewBindings.findChildViewById(rootView, id);
      if (etDateTime == null) {
        break missingId;
      }

      id = R.id.img_DateTime;
      ImageView imgDateTime = ViewBindings.findChildViewById(rootView, id);
      if (imgDateTime == null) {
        break missingId;
      }

      id = R.id.recycler_EconomicData;
      RecyclerView recyclerEconomicData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEconomicData == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityEconomicCalendarBinding((LinearLayout) rootView, etDateTime, imgDateTime,
          recyclerEconomicData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
