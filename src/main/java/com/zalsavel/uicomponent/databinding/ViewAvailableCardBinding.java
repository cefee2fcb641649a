/*
 * Binds the view_available_card layout, whose FrameLayout root holds a card image and a skeleton
 * image. inflate creates the view tree and passes its root to bind. bind requires both image views
 * and throws for the first one not found.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.uicomponent.R;

public final class ViewAvailableCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final ImageView imageSkeleton;

  private ViewAvailableCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageCard,
      @NonNull ImageView imageSkeleton) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.imageSkeleton = imageSkeleton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvailableCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvailableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by the explicit addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_available_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvailableCardBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // image_card is checked before image_skeleton, so if both are absent the message names
      // image_card.
      id = R.id.image_card;
      ImageView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.image_skeleton;
      ImageView imageSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (imageSkeleton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed, so a root of another type
      // fails here with ClassCastException rather than with a missing-view message.
      return new ViewAvailableCardBinding((FrameLayout) rootView, imageCard, imageSkeleton);
    }
    // id still holds the ID of the lookup that returned null; getResourceName turns it into a
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
