/*
 * Binds the card image and card name text of the view_card_info layout. inflate adds the layout's
 * views to a required parent and binds that parent, so the parent serves as root. bind finds the
 * two children or throws with the missing id's name.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

import java.util.Objects;

public final class ViewCardInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final MaterialTextView textCardName;

  private ViewCardInfoBinding(@NonNull View rootView, @NonNull ImageView imageCard,
      @NonNull MaterialTextView textCardName) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.textCardName = textCardName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A missing parent fails here with the message "parent", before inflation.
    Objects.requireNonNull(parent, "parent");
    // A non-null root makes the inflater attach the new views to parent, and bind then searches
    // them there.
    inflater.inflate(R.layout.view_card_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCardInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only two lookups: image first, then name. If image_card is missing, id still holds
    // R.id.image_card and text_card_name is never looked up.
    missingId: {
      id = R.id.image_card;
      ImageView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.text_card_name;
      MaterialTextView textCardName = ViewBindings.findChildViewById(rootView, id);
      if (textCardName == null) {
        break missingId;
      }

      return new ViewCardInfoBinding(rootView, imageCard, textCardName);
    }
    // Resolves the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
