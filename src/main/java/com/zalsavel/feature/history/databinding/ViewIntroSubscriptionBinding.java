/*
 * Binds the subscription intro layout, whose root is a ConstraintLayout holding a transactions
 * header, a sample transaction item, close and overlay images and two intro texts. The inflate
 * overloads create the layout as a separate view, attach it only when asked, and then pass its
 * root to bind. bind checks the six children in a fixed order and builds the holder only when
 * every one is present; otherwise it throws with the resource name of the first missing id.
 */
package com.zalsavel.feature.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.history.R;
import com.zalsavel.uicomponent.transactions.view.TransactionItemView;
import com.zalsavel.uicomponent.transactions.view.TransactionsHeaderView;

public final class ViewIntroSubscriptionBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so that getRoot can return that type directly. bind supplies it by
   * casting the given root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TransactionsHeaderView header;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageOverlay;

  @NonNull
  public final MaterialTextView textIntroSubtitle;

  @NonNull
  public final MaterialTextView textIntroTitle;

  @NonNull
  public final TransactionItemView transaction;

  private ViewIntroSubscriptionBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TransactionsHeaderView header, @NonNull final ImageView imageClose,
      @NonNull final ImageView imageOverlay, @NonNull final MaterialTextView textIntroSubtitle,
      @NonNull final MaterialTextView textIntroTitle,
      @NonNull final TransactionItemView transaction) {
    this.rootView = rootView;
    this.header = header;
    this.imageClose = imageClose;
    this.imageOverlay = imageOverlay;
    this.textIntroSubtitle = textIntroSubtitle;
    this.textIntroTitle = textIntroTitle;
    this.transaction = transaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIntroSubscriptionBinding bind(@NonNull final View rootView) {
    // Lookups run header, image_close, image_overlay, text_intro_subtitle, text_intro_title,
    // transaction. id always holds the one being checked, so a break leaves the first missing one
    // in it.
    int id;
    missingId: {
      final TransactionsHeaderView header;
      id = R.id.header;
      header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      final ImageView imageClose;
      id = R.id.image_close;
      imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      final ImageView imageOverlay;
      id = R.id.image_overlay;
      imageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      final MaterialTextView textIntroSubtitle;
      id = R.id.text_intro_subtitle;
      textIntroSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textIntroSubtitle == null) {
        break missingId;
      }

      final MaterialTextView textIntroTitle;
      id = R.id.text_intro_title;
      textIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (textIntroTitle == null) {
        break missingId;
      }

      final TransactionItemView transaction;
      id = R.id.transaction;
      transaction = ViewBindings.findChildViewById(rootView, id);
      if (transaction == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root of another type fails with
      // ClassCastException instead of the missing-view message.
      return new ViewIntroSubscriptionBinding((ConstraintLayout) rootView, header, imageClose,
          imageOverlay, textIntroSubtitle, textIntroTitle, transaction);
    }
    // For example, with image_close and transaction both absent, the break at image_close comes
    // first, so only image_close is named.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewIntroSubscriptionBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the layout file are not turned
    // into layout params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIntroSubscriptionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent. The
    // optional attach is then done below.
    final View root = inflater.inflate(R.layout.view_intro_subscription, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind searches inside the inflated root, so the views found belong to this layout even after
    // it has been added to parent.
    return bind(root);
  }
}
