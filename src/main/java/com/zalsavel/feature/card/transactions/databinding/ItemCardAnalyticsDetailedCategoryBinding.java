/*
 * Binds the five views of the detailed analytics category item: a card shape, a colour indicator,
 * and name, amount and percentage texts. inflate adds the layout to a caller-supplied parent and
 * then binds that parent, so the parent container serves as the root. bind looks up each id in a
 * fixed order and throws a NullPointerException naming the first one that is missing, so a
 * returned binding always has all five views.
 */
package com.zalsavel.feature.card.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalsavel.feature.card.transactions.R;

public final class ItemCardAnalyticsDetailedCategoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView cardBackgroundShape;

  @NonNull
  public final ImageView imageColorIndicator;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPercents;

  /**
   * Private, so only bind constructs instances, after every lookup has succeeded.
   */
  private ItemCardAnalyticsDetailedCategoryBinding(@NonNull View rootView,
      @NonNull MaterialCardView cardBackgroundShape, @NonNull ImageView imageColorIndicator,
      @NonNull TextView textAmount, @NonNull TextView textName, @NonNull TextView textPercents) {
    this.rootView = rootView;
    this.cardBackgroundShape = cardBackgroundShape;
    this.imageColorIndicator = imageColorIndicator;
    this.textAmount = textAmount;
    this.textName = textName;
    this.textPercents = textPercents;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardAnalyticsDetailedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Needed because the @NonNull annotation is not checked at run time; without it a null would
    // be passed on to inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent; each further call on the same parent adds another
    // copy.
    inflater.inflate(R.layout.item_card_analytics_detailed_category, parent);
    // Binds parent, so getRoot returns the caller's container and not the inflated content.
    return bind(parent);
  }

  @NonNull
  public static ItemCardAnalyticsDetailedCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.card_background_shape;
      MaterialCardView cardBackgroundShape = ViewBindings.findChildViewById(rootView, id);
      if (cardBackgroundShape == null) {
        break missingId;
      }

      id = R.id.image_color_indicator;
      ImageView imageColorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageColorIndicator == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_percents;
      TextView textPercents = ViewBindings.findChildViewById(rootView, id);
      if (textPercents == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, which lists amount before name and percents.
      return new ItemCardAnalyticsDetailedCategoryBinding(rootView, cardBackgroundShape,
          imageColorIndicator, textAmount, textName, textPercents);
    }
    // If, for example, only textPercents is missing, id is R.id.text_percents at the break, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
