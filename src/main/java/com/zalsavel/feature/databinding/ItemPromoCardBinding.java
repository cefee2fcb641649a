/*
 * Binds the item_promo_card layout, whose root is a PromoCardView exposed both by getRoot and as
 * promoCardView. inflate creates it and optionally attaches it, then bind casts the root without
 * any id lookup.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.feature.R;
import com.zalsavel.feature.cardshowcase.presentation.view.PromoCardView;

public final class ItemPromoCardBinding implements ViewBinding {
  @NonNull
  private final PromoCardView rootView;

  @NonNull
  public final PromoCardView promoCardView;

  private ItemPromoCardBinding(@NonNull PromoCardView rootView,
      @NonNull PromoCardView promoCardView) {
    this.rootView = rootView;
    this.promoCardView = promoCardView;
  }

  @Override
  @NonNull
  public PromoCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_promo_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoCardBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds and would leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException here if the view is any type other than PromoCardView.
    PromoCardView promoCardView = (PromoCardView) rootView;

    return new ItemPromoCardBinding((PromoCardView) rootView, promoCardView);
  }
}
