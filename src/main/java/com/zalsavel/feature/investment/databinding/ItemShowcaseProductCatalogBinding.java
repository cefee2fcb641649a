/*
 * Provides typed fields for the item_showcase_product_catalog layout, whose root is a CardView.
 * The card holds a frame container, an image and three text views for the header, the description
 * and a rate. Both inflate overloads pass the inflated root to bind. bind verifies the five
 * children in order and throws with the first missing id's name instead of returning a partial
 * holder.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;

public final class ItemShowcaseProductCatalogBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView, so callers can use card-specific methods on the root
   * without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout containerAdditionalInfo;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textHeader;

  @NonNull
  public final MaterialTextView textRate;

  private ItemShowcaseProductCatalogBinding(@NonNull CardView rootView,
      @NonNull FrameLayout containerAdditionalInfo, @NonNull AppCompatImageView image,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textHeader,
      @NonNull MaterialTextView textRate) {
    this.rootView = rootView;
    this.containerAdditionalInfo = containerAdditionalInfo;
    this.image = image;
    this.textDescription = textDescription;
    this.textHeader = textHeader;
    this.textRate = textRate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowcaseProductCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached card: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowcaseProductCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; it happens below only if asked for. When
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_showcase_product_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowcaseProductCatalogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is assigned before each search, so the break carries the failing id out of the block.
    // For example, a missing text_header stops the search after three successful lookups, and
    // text_rate is never checked.
    missingId: {
      id = R.id.container_additional_info;
      FrameLayout containerAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_header;
      MaterialTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_rate;
      MaterialTextView textRate = ViewBindings.findChildViewById(rootView, id);
      if (textRate == null) {
        break missingId;
      }

      // The bound view must be a CardView; any other root fails this cast with a
      // ClassCastException.
      return new ItemShowcaseProductCatalogBinding((CardView) rootView, containerAdditionalInfo,
          image, textDescription, textHeader, textRate);
    }
    // getResourceName gives the readable name of the id left by the failing lookup, which goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
