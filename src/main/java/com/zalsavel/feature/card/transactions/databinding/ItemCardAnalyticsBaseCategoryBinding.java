/*
 * Binds the four views of the base analytics category item for a layout that is inflated into a
 * caller-supplied parent. inflate attaches the layout's content to parent and then binds parent
 * itself, so getRoot returns that container rather than a newly created view. bind can also be
 * called on any view that already contains these ids, and it throws a NullPointerException naming
 * the first id it cannot find.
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

public final class ItemCardAnalyticsBaseCategoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView cardBackgroundShape;

  @NonNull
  public final ImageView imageClear;

  @NonNull
  public final ImageView imageColorIndicator;

  @NonNull
  public final TextView textName;

  /**
   * Private, so only bind creates instances, once all four views have been found.
   */
  private ItemCardAnalyticsBaseCategoryBinding(@NonNull View rootView,
      @NonNull MaterialCardView cardBackgroundShape, @NonNull ImageView imageClear,
      @NonNull ImageView imageColorIndicator, @NonNull TextView textName) {
    this.rootView = rootView;
    this.cardBackgroundShape = cardBackgroundShape;
    this.imageClear = imageClear;
    this.imageColorIndicator = imageColorIndicator;
    this.textName = textName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardAnalyticsBaseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time; without this check a null
    // parent would reach inflate and bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so each call adds another
    // copy of the layout to the same container.
    inflater.inflate(R.layout.item_card_analytics_base_category, parent);
    // Binds parent, not the inflated content, so the lookups search everything under parent.
    return bind(parent);
  }

  @NonNull
  public static ItemCardAnalyticsBaseCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.card_background_shape;
      MaterialCardView cardBackgroundShape = ViewBindings.findChildViewById(rootView, id);
      if (cardBackgroundShape == null) {
        break missingId;
      }

      id = R.id.image_clear;
      ImageView imageClear = ViewBindings.findChildViewById(rootView, id);
      if (imageClear == null) {
        break missingId;
      }

      id = R.id.image_color_indicator;
      ImageView imageColorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageColorIndicator == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View holding these four ids can serve as
      // the root.
      return new ItemCardAnalyticsBaseCategoryBinding(rootView, cardBackgroundShape, imageClear,
          imageColorIndicator, textName);
    }
    // id holds the id of the lookup that broke out; if imageClear is missing, for example, the
    // message names image_clear's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
