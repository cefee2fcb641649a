/*
 * Declares the chainable setter contract for an Epoxy model of OfferDetailsItemView: every method
 * returns the builder so that calls can be strung together. OfferDetailsItemViewModel_ implements
 * each setter by storing the value and returning itself. The id overloads key the item, the
 * content setters fill the row, and the listener setters attach lifecycle callbacks typed to the
 * generated model and the view.
 */
package com.zalsavel.feature.productoffer.presentation.view;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.productoffer.presentation.entity.OfferUiEntityItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface OfferDetailsItemViewModelBuilder {
  /**
   * Each id overload sets the key Epoxy uses to match this item between model builds.
   */
  OfferDetailsItemViewModelBuilder id(long id);

  OfferDetailsItemViewModelBuilder id(@Nullable CharSequence key);

  OfferDetailsItemViewModelBuilder id(long id1, long id2);

  OfferDetailsItemViewModelBuilder id(@Nullable CharSequence key, long id);

  OfferDetailsItemViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  OfferDetailsItemViewModelBuilder id(@Nullable Number... ids);

  OfferDetailsItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Required: the implementation rejects null here and throws in addTo if this setter was never
   * called.
   */
  OfferDetailsItemViewModelBuilder info(@NotNull OfferUiEntityItem info);

  /**
   * Optional; if it is never called, the image resource stays 0.
   */
  OfferDetailsItemViewModelBuilder image(@DrawableRes int imageRes);

  /**
   * Null is accepted. In equality checks only the presence of an action counts, not which lambda
   * it is.
   */
  OfferDetailsItemViewModelBuilder onOpenClick(@org.jetbrains.annotations.Nullable Function0<Unit> openClickAction);

  OfferDetailsItemViewModelBuilder onMoreInfoClick(@org.jetbrains.annotations.Nullable Function0<Unit> moreInfoClickAction);

  OfferDetailsItemViewModelBuilder onBind(OnModelBoundListener<OfferDetailsItemViewModel_, OfferDetailsItemView> listener);

  OfferDetailsItemViewModelBuilder onUnbind(OnModelUnboundListener<OfferDetailsItemViewModel_, OfferDetailsItemView> listener);

  OfferDetailsItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OfferDetailsItemViewModel_, OfferDetailsItemView> listener);

  OfferDetailsItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OfferDetailsItemViewModel_, OfferDetailsItemView> listener);
}
