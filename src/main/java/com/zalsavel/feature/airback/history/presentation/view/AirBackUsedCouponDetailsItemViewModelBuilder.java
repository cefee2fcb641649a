/*
 * Declares the chainable setup calls for the used-coupon details item model, each returning the
 * builder so calls can be strung together. The ids identify the item when Epoxy compares lists,
 * bind supplies the DialogItemDetails to display, and the listener methods attach callbacks for
 * bind, unbind and visibility events.
 */
package com.zalsavel.feature.airback.history.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.airback.root.presentation.entity.DialogItemDetails;

import org.jetbrains.annotations.NotNull;

public interface AirBackUsedCouponDetailsItemViewModelBuilder {
   /**
    * Every id form sets the identity Epoxy uses to match this item across rebuilds; items in one
    * list need distinct ids.
    */
   AirBackUsedCouponDetailsItemViewModelBuilder id(long id);

   AirBackUsedCouponDetailsItemViewModelBuilder id(long id1, long id2);

   AirBackUsedCouponDetailsItemViewModelBuilder id(@Nullable CharSequence key);

   AirBackUsedCouponDetailsItemViewModelBuilder id(@Nullable CharSequence key, long id);

   AirBackUsedCouponDetailsItemViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

   AirBackUsedCouponDetailsItemViewModelBuilder id(@Nullable Number... ids);

   AirBackUsedCouponDetailsItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AirBackUsedCouponDetailsItemViewModel_, AirBackUsedCouponDetailsItemView> listener);

   AirBackUsedCouponDetailsItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AirBackUsedCouponDetailsItemViewModel_, AirBackUsedCouponDetailsItemView> listener);

   /**
    * The one value the item must have: the implementing model rejects null here and refuses addTo
    * until this has been called.
    */
   AirBackUsedCouponDetailsItemViewModelBuilder bind(@NotNull DialogItemDetails details);

   AirBackUsedCouponDetailsItemViewModelBuilder onBind(OnModelBoundListener<AirBackUsedCouponDetailsItemViewModel_, AirBackUsedCouponDetailsItemView> listener);

   AirBackUsedCouponDetailsItemViewModelBuilder onUnbind(OnModelUnboundListener<AirBackUsedCouponDetailsItemViewModel_, AirBackUsedCouponDetailsItemView> listener);

   /**
    * Lets a callback choose the span; without one, the model's own getSpanSize gives the item the
    * full row.
    */
   AirBackUsedCouponDetailsItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
