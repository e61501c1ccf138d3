/*
 * Binds the chat message row layout. It exposes left and right panels, each with an avatar and a
 * message view, plus sender, addressee and system-message text views. Inflation always goes
 * through bind, which looks each view up in a fixed order and stops at the first one absent. The
 * holder is created only when all nine are found, and the root is kept separately for getRoot.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once in the private constructor. Each inflate or bind call
 * therefore yields a new instance rather than updating an existing one.
 */
public final class ItemArtificialServiceMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView addressee;

  @NonNull
  public final ImageView leftAvatar;

  @NonNull
  public final CustomAutoLowerCaseTextView leftMessage;

  @NonNull
  public final RelativeLayout leftPanel;

  /**
   * rightAvatar is typed as CircleImageView while leftAvatar is a plain ImageView. The layout must
   * declare these exact view types, or the assignment from the generic lookup throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView rightAvatar;

  @NonNull
  public final CustomAutoLowerCaseTextView rightMessage;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final CustomAutoLowerCaseTextView sender;

  @NonNull
  public final CustomAutoLowerCaseTextView systemMessage;

  private ItemArtificialServiceMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoLowerCaseTextView addressee, @NonNull ImageView leftAvatar,
      @NonNull CustomAutoLowerCaseTextView leftMessage, @NonNull RelativeLayout leftPanel,
      @NonNull CircleImageView rightAvatar, @NonNull CustomAutoLowerCaseTextView rightMessage,
      @NonNull RelativeLayout rightPanel, @NonNull CustomAutoLowerCaseTextView sender,
      @NonNull CustomAutoLowerCaseTextView systemMessage) {
    this.rootView = rootView;
    this.addressee = addressee;
    this.leftAvatar = leftAvatar;
    this.leftMessage = leftMessage;
    this.leftPanel = leftPanel;
    this.rightAvatar = rightAvatar;
    this.rightMessage = rightMessage;
    this.rightPanel = rightPanel;
    this.sender = sender;
    this.systemMessage = systemMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtificialServiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout parameters and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtificialServiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. addView runs only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_artificial_service_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtificialServiceMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id the error names. If both leftPanel and sender are absent, the
    // block exits at leftPanel and the exception never mentions sender.
    missingId: {
      id = R.id.addressee;
      CustomAutoLowerCaseTextView addressee = ViewBindings.findChildViewById(rootView, id);
      if (addressee == null) {
        break missingId;
      }

      id = R.id.leftAvatar;
      ImageView leftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (leftAvatar == null) {
        break missingId;
      }

      id = R.id.leftMessage;
      CustomAutoLowerCaseTextView leftMessage = ViewBindings.findChildViewById(rootView, id);
      if (leftMessage == null) {
        break missingId;
      }

      id = R.id.leftPanel;
      RelativeLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.rightAvatar;
      CircleImageView rightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rightAvatar == null) {
        break missingId;
      }

      id = R.id.rightMessage;
      CustomAutoLowerCaseTextView rightMessage = ViewBindings.findChildViewById(rootView, id);
      if (rightMessage == null) {
        break missingId;
      }

      id = R.id.rightPanel;
      RelativeLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.sender;
      CustomAutoLowerCaseTextView sender = ViewBindings.findChildViewById(rootView, id);
      if (sender == null) {
        break missingId;
      }

      id = R.id.systemMessage;
      CustomAutoLowerCaseTextView systemMessage = ViewBindings.findChildViewById(rootView, id);
      if (systemMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nine lookups succeed. A wrong root
      // type therefore shows up as ClassCastException only when no view is missing.
      return new ItemArtificialServiceMessageBinding((LinearLayout) rootView, addressee, leftAvatar,
          leftMessage, leftPanel, rightAvatar, rightMessage, rightPanel, sender, systemMessage);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    // It can itself throw Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
