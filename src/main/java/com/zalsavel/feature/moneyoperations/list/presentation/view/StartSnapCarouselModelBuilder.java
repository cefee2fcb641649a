/*
 * Declares the chainable configuration calls for a StartSnapCarousel model. They cover ids,
 * lifecycle and visibility listeners, layout options, the child models, padding and content
 * description. Every method returns the builder, so a caller can configure one carousel in a
 * single chain.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.view;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

public interface StartSnapCarouselModelBuilder {
  /**
   * The id overloads accept numbers, text keys or mixes of both, so a caller can identify the
   * carousel by whatever key it already has.
   */
  StartSnapCarouselModelBuilder id(long id);

  StartSnapCarouselModelBuilder id(long key1, long key2);

  StartSnapCarouselModelBuilder id(@Nullable CharSequence key);

  StartSnapCarouselModelBuilder id(@Nullable CharSequence key1, long key2);

  StartSnapCarouselModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  StartSnapCarouselModelBuilder id(@Nullable Number... ids);

  /**
   * The listeners are typed to StartSnapCarouselModel_ and StartSnapCarousel, so each callback
   * receives this model and view without a cast.
   */
  StartSnapCarouselModelBuilder onBind(
      OnModelBoundListener<StartSnapCarouselModel_, StartSnapCarousel> listener);

  StartSnapCarouselModelBuilder onUnbind(
      OnModelUnboundListener<StartSnapCarouselModel_, StartSnapCarousel> listener);

  StartSnapCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StartSnapCarouselModel_, StartSnapCarousel> listener);

  StartSnapCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StartSnapCarouselModel_, StartSnapCarousel> listener);

  StartSnapCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

  StartSnapCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  StartSnapCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  /**
   * Padding can be given as a Carousel.Padding object, a dimension resource or a dp value.
   */
  StartSnapCarouselModelBuilder padding(@Nullable Carousel.Padding padding);

  /**
   * The child models are required and must not be null.
   */
  StartSnapCarouselModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

  StartSnapCarouselModelBuilder paddingRes(@DimenRes int paddingRes);

  StartSnapCarouselModelBuilder paddingDp(@Dimension(unit = Dimension.DP) int paddingDp);

  StartSnapCarouselModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The content description can come from a string resource, a resource with format arguments,
   * literal text or a plurals resource with a quantity.
   */
  StartSnapCarouselModelBuilder contentDesc(@StringRes int contentDescRes);

  StartSnapCarouselModelBuilder contentDesc(@StringRes int stringRes, Object... formatArgs);

  StartSnapCarouselModelBuilder contentDesc(@Nullable CharSequence contentDescCharSequence);

  StartSnapCarouselModelBuilder contentDescQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);
}
