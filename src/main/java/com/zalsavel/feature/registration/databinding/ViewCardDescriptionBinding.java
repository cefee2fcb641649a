/*
 * Binds the card description layout's title text, description text and plastic card view to typed
 * fields. inflate adds the layout's views into the caller's parent and then binds that parent, so
 * the parent becomes the root. bind can also be called alone on any view that already holds the
 * three children below it.
 */
package com.zalsavel.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.design.kit.components.card.PlasticCardView;
import com.zalsavel.feature.registration.R;

import java.util.Objects;

public final class ViewCardDescriptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final PlasticCardView viewCard;

  private ViewCardDescriptionBinding(@NonNull View rootView, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textTitle, @NonNull PlasticCardView viewCard) {
    this.rootView = rootView;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.viewCard = viewCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the views to parent, and bind then searches parent, so a
    // null parent could not work and is rejected here by name.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_card_description, parent);
    return ViewCardDescriptionBinding.bind(parent);
  }

  @NonNull
  public static ViewCardDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when one misses, the break leaves id naming that view and
    // the message reports the first missing child in this order. If only view_card is absent, the
    // first two lookups succeed and the exception names view_card.
    missingId: {
      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_card;
      PlasticCardView viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      return new ViewCardDescriptionBinding(rootView, textDescription, textTitle, viewCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
