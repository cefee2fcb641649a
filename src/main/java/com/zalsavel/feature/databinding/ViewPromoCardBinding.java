/*
 * Holds typed references to two ImageViews, the card image and a logo overlay, inside a
 * FrameLayout root. inflate builds the layout as a standalone view, adds it to parent only when
 * asked, and binds that view, so getRoot returns the inflated FrameLayout.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.R;

public final class ViewPromoCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final ImageView imageCardReissueAcceptedLogo;

  private ViewPromoCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageCard,
      @NonNull ImageView imageCardReissueAcceptedLogo) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.imageCardReissueAcceptedLogo = imageCardReissueAcceptedLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromoCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup. If image_card is missing, the second lookup is skipped and
      // the exception names image_card.
      id = R.id.image_card;
      ImageView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.image_card_reissue_accepted_logo;
      ImageView imageCardReissueAcceptedLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageCardReissueAcceptedLogo == null) {
        break missingId;
      }

      // bind casts its argument to FrameLayout, so it must be called with the layout's root, not
      // an ancestor or child.
      return new ViewPromoCardBinding((FrameLayout) rootView, imageCard,
          imageCardReissueAcceptedLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPromoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach; the root then gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so root stays the inflated FrameLayout that
    // bind expects; parent only informs layout params.
    View root = inflater.inflate(R.layout.view_promo_card, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced on this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
