/*
 * Binds a ConstraintLayout-rooted layout showing an advantages carousel with a title, a counter
 * text and a divider. The inflate overloads inflate the root, optionally add it to a parent and
 * call bind. bind resolves the four children by ID in a fixed order and throws on the first one
 * not found, naming its resource.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.Carousel;
import com.zalsavel.uicomponent.R;

public final class ViewAdvantagesCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Carousel carouselAdvantages;

  /**
   * Typed as plain View, so any view class may carry this ID in the layout.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView textAdvantageTitle;

  @NonNull
  public final TextView textCounter;

  private ViewAdvantagesCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull Carousel carouselAdvantages, @NonNull View divider,
      @NonNull TextView textAdvantageTitle, @NonNull TextView textCounter) {
    this.rootView = rootView;
    this.carouselAdvantages = carouselAdvantages;
    this.divider = divider;
    this.textAdvantageTitle = textAdvantageTitle;
    this.textCounter = textCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdvantagesCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvantagesCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true; passing it here with attach false only
    // lends its layout params.
    View root = inflater.inflate(R.layout.view_advantages_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdvantagesCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Order is carousel, divider, title, counter: if both divider and text_counter were missing,
    // only divider would be named, because its break leaves the block first.
    missingId: {
      Carousel carouselAdvantages = ViewBindings.findChildViewById(rootView, R.id.carousel_advantages);
      if (carouselAdvantages == null) {
        id = R.id.carousel_advantages;
        break missingId;
      }

      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      TextView textAdvantageTitle = ViewBindings.findChildViewById(rootView, R.id.text_advantage_title);
      if (textAdvantageTitle == null) {
        id = R.id.text_advantage_title;
        break missingId;
      }

      TextView textCounter = ViewBindings.findChildViewById(rootView, R.id.text_counter);
      if (textCounter == null) {
        id = R.id.text_counter;
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ViewAdvantagesCarouselBinding((ConstraintLayout) rootView, carouselAdvantages,
          divider, textAdvantageTitle, textCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
