/*
 * Binds the subscription intro screen, a ConstraintLayout holding a transactions header, a close
 * image, an overlay image, a title, a subtitle and a sample transaction row, to typed fields.
 * inflate builds the layout as its own root, adds it to a parent only on request, and hands the
 * root to bind. bind resolves the six children by id in order and throws naming the first one
 * absent, so a returned binding always has every field set.
 */
package com.zalsavel.feature.card.transactions.databinding;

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
import com.zalsavel.feature.card.transactions.R;
import com.zalsavel.uicomponent.transactions.view.TransactionItemView;
import com.zalsavel.uicomponent.transactions.view.TransactionsHeaderView;

public final class ViewIntroSubscriptionBinding implements ViewBinding {
  /**
   * The layout's top view; bind requires it to be a ConstraintLayout and casts to it only after
   * every child lookup has passed.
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

  private ViewIntroSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TransactionsHeaderView header, @NonNull ImageView imageClose,
      @NonNull ImageView imageOverlay, @NonNull MaterialTextView textIntroSubtitle,
      @NonNull MaterialTextView textIntroTitle, @NonNull TransactionItemView transaction) {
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
  public static ViewIntroSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the new view is not attached and carries no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIntroSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params while the inflater's attach flag stays false;
    // attaching happens below so that the returned root is always the inflated view.
    View root = inflater.inflate(R.layout.view_intro_subscription, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIntroSubscriptionBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first view that was not found.
    int id;
    missingId: {
      // Lookups run header, close, overlay, subtitle, title, transaction; with header and
      // transaction both missing the error names header.
      id = R.id.header;
      TransactionsHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_overlay;
      ImageView imageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      id = R.id.text_intro_subtitle;
      MaterialTextView textIntroSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textIntroSubtitle == null) {
        break missingId;
      }

      id = R.id.text_intro_title;
      MaterialTextView textIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (textIntroTitle == null) {
        break missingId;
      }

      id = R.id.transaction;
      TransactionItemView transaction = ViewBindings.findChildViewById(rootView, id);
      if (transaction == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last, so a wrong root type surfaces only when all
      // children were found.
      return new ViewIntroSubscriptionBinding((ConstraintLayout) rootView, header, imageClose,
          imageOverlay, textIntroSubtitle, textIntroTitle, transaction);
    }
    // Reached only through a break, with id still set to the lookup that returned null, giving its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
