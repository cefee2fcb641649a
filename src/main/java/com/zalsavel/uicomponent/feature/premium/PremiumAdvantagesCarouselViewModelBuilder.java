/*
 * Declares the chained setters through which callers configure a PremiumAdvantagesCarouselView
 * model; each returns the builder so calls can be strung together before the model is added to an
 * EpoxyController. The implementing model requires title, models and position before it can be
 * added, while the listeners, snap callback and span override are optional.
 */
package com.zalsavel.uicomponent.feature.premium;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.feature.premium.entity.AdvantagesCarouselViewState;
import com.zalsavel.uicomponent.feature.premium.entity.PremiumAdvantageItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to generate a model for PremiumAdvantagesCarouselView
 */
public interface PremiumAdvantagesCarouselViewModelBuilder {

  /**
   * The id overloads give the row a stable identity built from numbers, text or a mix of both.
   */
  PremiumAdvantagesCarouselViewModelBuilder id(long id);

  PremiumAdvantagesCarouselViewModelBuilder id(long id1, long id2);

  PremiumAdvantagesCarouselViewModelBuilder id(@Nullable CharSequence id);

  PremiumAdvantagesCarouselViewModelBuilder id(@Nullable CharSequence id, long id2);

  PremiumAdvantagesCarouselViewModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherIds);

  PremiumAdvantagesCarouselViewModelBuilder id(@Nullable Number... ids);

  /**
   * Passing null to title, models or position makes the implementing model throw
   * IllegalArgumentException.
   */
  PremiumAdvantagesCarouselViewModelBuilder title(@NotNull String title);

  PremiumAdvantagesCarouselViewModelBuilder models(@NotNull List<? extends PremiumAdvantageItem> models);

  PremiumAdvantagesCarouselViewModelBuilder position(@NotNull AdvantagesCarouselViewState position);

  /**
   * Optional callback taking an Integer and a String; the implementing model hands it to the view
   * on bind and clears it from the view on unbind.
   */
  PremiumAdvantagesCarouselViewModelBuilder snapHelperListener(@org.jetbrains.annotations.Nullable Function2<? super Integer, ? super String, Unit> snapHelperListener);

  /**
   * The onBind listener runs after the view is bound, and the onUnbind listener after it is
   * unbound.
   */
  PremiumAdvantagesCarouselViewModelBuilder onBind(OnModelBoundListener<PremiumAdvantagesCarouselViewModel_, PremiumAdvantagesCarouselView> listener);

  PremiumAdvantagesCarouselViewModelBuilder onUnbind(OnModelUnboundListener<PremiumAdvantagesCarouselViewModel_, PremiumAdvantagesCarouselView> listener);

  PremiumAdvantagesCarouselViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PremiumAdvantagesCarouselViewModel_, PremiumAdvantagesCarouselView> listener);

  PremiumAdvantagesCarouselViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PremiumAdvantagesCarouselViewModel_, PremiumAdvantagesCarouselView> listener);

  /**
   * @param spanSizeOverride a {@link EpoxyModel.SpanSizeOverrideCallback}
   */
  PremiumAdvantagesCarouselViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
