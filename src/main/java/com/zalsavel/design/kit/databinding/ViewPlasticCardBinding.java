/*
 * Gives typed access to the card image and the skeleton image of the view_plastic_card layout.
 * inflate adds the layout's views into the supplied parent and binds that parent, so the parent
 * serves as root. bind finds both images by ID and throws if either one is missing.
 */
package com.zalsavel.design.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.design.kit.R;

import java.util.Objects;

public final class ViewPlasticCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final ImageView imageSkeleton;

  private ViewPlasticCardBinding(@NonNull View rootView, @NonNull ImageView imageCard,
      @NonNull ImageView imageSkeleton) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.imageSkeleton = imageSkeleton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * If image_card is absent, the block exits at once with id set to it, so image_skeleton is not
   * searched and the message names image_card.
   */
  @NonNull
  public static ViewPlasticCardBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.image_card;
      ImageView imageCard = ViewBindings.findChildViewById(view, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.image_skeleton;
      ImageView imageSkeleton = ViewBindings.findChildViewById(view, id);
      if (imageSkeleton == null) {
        break missingId;
      }

      return new ViewPlasticCardBinding(view, imageCard, imageSkeleton);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPlasticCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the layout's views are attached into parent, and parent is what getRoot
    // returns.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_plastic_card, parent);
    return bind(parent);
  }
}
