/*
 * Binds the item_position layout, whose root is a LinearLayout, to typed references for fifteen
 * views beneath it, so callers can reach them without repeated lookups. Both inflate overloads end
 * in bind. bind finds every view by resource ID and either returns a fully populated instance or
 * throws, naming the first ID it could not find. The constructor is private, so bind is the only
 * way to get an instance, and every field is final, fixed to the views found at that moment.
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

public final class ItemPositionBinding implements ViewBinding {
  /**
   * The inflated root itself, held privately and exposed through getRoot as the row's top-level
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView imgDelete;

  @NonNull
  public final LinearLayout layoutFloating;

  @NonNull
  public final LinearLayout layoutSymbol;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llDirection;

  @NonNull
  public final LinearLayout llTypeVol;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCloseprice;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCurrency;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDirection;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFloatingincome;

  @NonNull
  public final CustomAutoLowerCaseTextView tvOpenprice;

  @NonNull
  public final CustomAutoLowerCaseTextView tvOrdernumber;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSymbol;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSymbolname;

  @NonNull
  public final CustomAutoLowerCaseTextView tvVolume;

  /**
   * Receives views that bind has already found and does no lookups or checks of its own, so the
   * non-null contract on each field rests on bind having rejected every null result.
   */
  private ItemPositionBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoLowerCaseTextView imgDelete, @NonNull LinearLayout layoutFloating,
      @NonNull LinearLayout layoutSymbol, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llDirection, @NonNull LinearLayout llTypeVol,
      @NonNull CustomAutoLowerCaseTextView tvCloseprice,
      @NonNull CustomAutoLowerCaseTextView tvCurrency,
      @NonNull CustomAutoLowerCaseTextView tvDirection,
      @NonNull CustomAutoLowerCaseTextView tvFloatingincome,
      @NonNull CustomAutoLowerCaseTextView tvOpenprice,
      @NonNull CustomAutoLowerCaseTextView tvOrdernumber,
      @NonNull CustomAutoLowerCaseTextView tvSymbol,
      @NonNull CustomAutoLowerCaseTextView tvSymbolname,
      @NonNull CustomAutoLowerCaseTextView tvVolume) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.layoutFloating = layoutFloating;
    this.layoutSymbol = layoutSymbol;
    this.linearLayout = linearLayout;
    this.llDirection = llDirection;
    this.llTypeVol = llTypeVol;
    this.tvCloseprice = tvCloseprice;
    this.tvCurrency = tvCurrency;
    this.tvDirection = tvDirection;
    this.tvFloatingincome = tvFloatingincome;
    this.tvOpenprice = tvOpenprice;
    this.tvOrdernumber = tvOrdernumber;
    this.tvSymbol = tvSymbol;
    this.tvSymbolname = tvSymbolname;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's own layout params from the XML are not applied
   * until the caller adds the view to a container.
   */
  @NonNull
  public static ItemPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a given parent only supplies layout params, and attaching is done below by addView
    // when requested.
    View root = inflater.inflate(R.layout.item_position, parent, false);
    // With attachToParent true and a null parent, this reaches addView on null, so callers asking
    // to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object refers to the same views that now sit
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static ItemPositionBinding bind(@NonNull View rootView) {
    // Holds the ID most recently tried; each step assigns it before searching, so after a break it
    // names exactly the view that was missing.
    int id;
    // Each null result breaks out of this labeled block, skipping the constructor call and falling
    // through to the exception below; reaching the return means all fifteen lookups succeeded.
    missingId: {
      id = R.id.img_Delete;
      // findChildViewById returns null when no view with this ID exists under the root; its
      // generic result takes the variable's type, so a view of another class under this ID fails
      // with a cast error rather than null.
      CustomAutoLowerCaseTextView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.layout_floating;
      LinearLayout layoutFloating = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloating == null) {
        break missingId;
      }

      id = R.id.layoutSymbol;
      LinearLayout layoutSymbol = ViewBindings.findChildViewById(rootView, id);
      if (layoutSymbol == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_direction;
      LinearLayout llDirection = ViewBindings.findChildViewById(rootView, id);
      if (llDirection == null) {
        break missingId;
      }

      id = R.id.ll_type_vol;
      LinearLayout llTypeVol = ViewBindings.findChildViewById(rootView, id);
      if (llTypeVol == null) {
        break missingId;
      }

      id = R.id.tv_Closeprice;
      CustomAutoLowerCaseTextView tvCloseprice = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseprice == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      CustomAutoLowerCaseTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_Direction;
      CustomAutoLowerCaseTextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_Floatingincome;
      CustomAutoLowerCaseTextView tvFloatingincome = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingincome == null) {
        break missingId;
      }

      id = R.id.tv_Openprice;
      CustomAutoLowerCaseTextView tvOpenprice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenprice == null) {
        break missingId;
      }

      id = R.id.tv_Ordernumber;
      CustomAutoLowerCaseTextView tvOrdernumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdernumber == null) {
        break missingId;
      }

      // Example: if the layout lacks tv_Symbol, the twelve earlier lookups succeed, id is left at
      // R.id.tv_Symbol and the exception names that entry; tv_Symbolname and tv_Volume are never
      // checked.
      id = R.id.tv_Symbol;
      CustomAutoLowerCaseTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_Symbolname;
      CustomAutoLowerCaseTextView tvSymbolname = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolname == null) {
        break missingId;
      }

      id = R.id.tv_Volume;
      CustomAutoLowerCaseTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with a ClassCastException after all children were found.
      return new ItemPositionBinding((LinearLayout) rootView, imgDelete, layoutFloating,
          layoutSymbol, linearLayout, llDirection, llTypeVol, tvCloseprice, tvCurrency, tvDirection,
          tvFloatingincome, tvOpenprice, tvOrdernumber, tvSymbol, tvSymbolname, tvVolume);
    }
    // Reached only when some lookup returned null; getResourceName turns the numeric ID into its
    // full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning a partial binding, so no instance ever holds a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
