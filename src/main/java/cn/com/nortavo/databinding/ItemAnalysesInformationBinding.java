/*
 * Holds typed references to the eight views of the item_analyses_information layout under a
 * LinearLayout root: a CardView, six text views and one plain View. inflate creates the layout and
 * passes its root to bind. bind finds each ID in turn and throws, naming the ID, at the first one
 * that is absent.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

/**
 * Built only through bind, because the constructor is private. The fields are final, so they keep
 * the views that were found at bind time.
 */
public final class ItemAnalysesInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CustomAutoLowerCaseTextView tvContent;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDate;

  @NonNull
  public final CustomAutoLowerCaseTextView tvIntro;

  @NonNull
  public final CustomAutoLowerCaseTextView tvProductName;

  @NonNull
  public final CustomAutoLowerCaseTextView tvReadCount;

  @NonNull
  public final CustomAutoLowerCaseTextView tvReadCountTitle;

  /**
   * Declared as plain View, so the view with this ID may be any View subclass. No specific class
   * is required, unlike the other fields.
   */
  @NonNull
  public final View viewTop;

  /**
   * The six text views share one type, so their order here and in the call from bind must line up,
   * or fields are silently crossed.
   */
  private ItemAnalysesInformationBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardview, @NonNull CustomAutoLowerCaseTextView tvContent,
      @NonNull CustomAutoLowerCaseTextView tvDate, @NonNull CustomAutoLowerCaseTextView tvIntro,
      @NonNull CustomAutoLowerCaseTextView tvProductName,
      @NonNull CustomAutoLowerCaseTextView tvReadCount,
      @NonNull CustomAutoLowerCaseTextView tvReadCountTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvIntro = tvIntro;
    this.tvProductName = tvProductName;
    this.tvReadCount = tvReadCount;
    this.tvReadCountTitle = tvReadCountTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalysesInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. Root layout_ attributes are not applied
    // until the caller supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalysesInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params. Attaching is done by hand so that root is
    // the item's own LinearLayout.
    View root = inflater.inflate(R.layout.item_analyses_information, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalysesInformationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each null result breaks out of the block, skipping the return. id keeps the value set just
    // before the failed lookup.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.tv_content;
      CustomAutoLowerCaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      CustomAutoLowerCaseTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      CustomAutoLowerCaseTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      CustomAutoLowerCaseTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      CustomAutoLowerCaseTextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_read_count_title;
      CustomAutoLowerCaseTextView tvReadCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCountTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new ItemAnalysesInformationBinding((LinearLayout) rootView, cardview, tvContent,
          tvDate, tvIntro, tvProductName, tvReadCount, tvReadCountTitle, viewTop);
    }
    // Converts the failing ID to its resource name for the exception message. For an ID that
    // Resources does not know, this throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
