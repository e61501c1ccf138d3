/*
 * Wraps the inflated title_layout_main_x tree in an object whose fields hold its views, so callers
 * look each one up only once. Both inflate overloads end in bind, and bind can also take a tree
 * inflated elsewhere. bind looks up six child views in a fixed order, stops at the first one that
 * is absent and throws with its resource name; otherwise it returns an instance whose fields are
 * all non-null.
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

import com.google.android.material.tabs.TabLayout;

public final class TitleLayoutMainXBinding implements ViewBinding {
      /**
       * Reached from outside only through getRoot(); it is the same object as titleBar.
       */
      @NonNull
      private final ConstraintLayout rootView;

      @NonNull
      public final CustomAutoLowerCaseTextView btnRight;

      @NonNull
      public final ImageView ivLeft;

      @NonNull
      public final ImageView ivLogo;

      @NonNull
      public final ImageView ivRight;

      @NonNull
      public final LinearLayout linearLayout2;

      @NonNull
      public final TabLayout tablayout;

      /**
       * Not found by id: bind fills it by casting the root view itself, so it is the object
       * getRoot() returns.
       */
      @NonNull
      public final ConstraintLayout titleBar;

      private TitleLayoutMainXBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull CustomAutoLowerCaseTextView btnRight, @NonNull ImageView ivLeft,
                                      @NonNull ImageView ivLogo, @NonNull ImageView ivRight,
                                      @NonNull LinearLayout linearLayout2, @NonNull TabLayout tablayout,
                                      @NonNull ConstraintLayout titleBar) {
            this.rootView = rootView;
            this.btnRight = btnRight;
            this.ivLeft = ivLeft;
            this.ivLogo = ivLogo;
            this.ivRight = ivRight;
            this.linearLayout2 = linearLayout2;
            this.tablayout = tablayout;
            this.titleBar = titleBar;
      }

      @Override
      @NonNull
      public ConstraintLayout getRoot() {
            return rootView;
      }

      @NonNull
      public static TitleLayoutMainXBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
      }

      @NonNull
      public static TitleLayoutMainXBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
            // The parent is passed only so the inflater can build layout params for the root.
            // attachToRoot stays false, so the layout's own root comes back; attaching happens by
            // hand below, which needs a non-null parent when attachToParent is true.
            View root = inflater.inflate(R.layout.title_layout_main_x, parent, false);
            if (attachToParent) {
                  parent.addView(root);
            }
            return bind(root);
      }

      @NonNull
      public static TitleLayoutMainXBinding bind(@NonNull View rootView) {
            // Each lookup records its id first so a missing view can be reported by name.
            int id;
            // Each failed lookup breaks out of this block with id still set to the missing view's
            // id, so the single throw after it serves all six checks.
            missingId: {
                  id = R.id.btn_right;
                  // The search covers the children of rootView and their descendants, not rootView
                  // itself. A view with this id but another class throws ClassCastException at
                  // this assignment instead of breaking out.
                  CustomAutoLowerCaseTextView btnRight = ViewBindings.findChildViewById(rootView, id);
                  if (btnRight == null) {
                        break missingId;
                  }

                  id = R.id.iv_left;
                  ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
                  if (ivLeft == null) {
                        break missingId;
                  }

                  id = R.id.iv_logo;
                  ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
                  if (ivLogo == null) {
                        break missingId;
                  }

                  id = R.id.iv_right;
                  ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
                  if (ivRight == null) {
                        break missingId;
                  }

                  id = R.id.linearLayout2;
                  LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
                  if (linearLayout2 == null) {
                        break missingId;
                  }

                  id = R.id.tablayout;
                  TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
                  if (tablayout == null) {
                        break missingId;
                  }

                  // This cast throws ClassCastException when the root is not a ConstraintLayout,
                  // and only after all six lookups have succeeded.
                  ConstraintLayout titleBar = (ConstraintLayout) rootView;

                  return new TitleLayoutMainXBinding((ConstraintLayout) rootView, btnRight, ivLeft, ivLogo,
                          ivRight, linearLayout2, tablayout, titleBar);
            }
            // Reached only through a break. If iv_left and tablayout are both absent, iv_left is
            // checked first, so id holds R.id.iv_left and the message names only that view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
