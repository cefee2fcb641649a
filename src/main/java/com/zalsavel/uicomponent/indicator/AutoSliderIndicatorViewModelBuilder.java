/*
 * Declares the chained setters used to configure the auto-slider indicator model before it is
 * added to a list. Each method returns the builder, so a caller can set an id, attach bind, unbind
 * and visibility callbacks typed to AutoSliderIndicatorViewModel_ and AutoSliderIndicatorView,
 * supply the view state and override the span in one expression.
 */
package com.zalsavel.uicomponent.indicator;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

public interface AutoSliderIndicatorViewModelBuilder {
  AutoSliderIndicatorViewModelBuilder id(long id);

  AutoSliderIndicatorViewModelBuilder id(long id0, long id1);

  AutoSliderIndicatorViewModelBuilder id(@Nullable CharSequence key);

  AutoSliderIndicatorViewModelBuilder id(@Nullable CharSequence key, long id1);

  AutoSliderIndicatorViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherIds);

  /**
   * The id overloads accept numbers, strings or a mix, so a model can be keyed by whatever
   * identifies the slider in the caller's data.
   */
  AutoSliderIndicatorViewModelBuilder id(@Nullable Number... ids);

  AutoSliderIndicatorViewModelBuilder onBind(
      OnModelBoundListener<AutoSliderIndicatorViewModel_, AutoSliderIndicatorView> listener);

  AutoSliderIndicatorViewModelBuilder onUnbind(
      OnModelUnboundListener<AutoSliderIndicatorViewModel_, AutoSliderIndicatorView> listener);

  AutoSliderIndicatorViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AutoSliderIndicatorViewModel_, AutoSliderIndicatorView> listener);

  AutoSliderIndicatorViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AutoSliderIndicatorViewModel_, AutoSliderIndicatorView> listener);

  /**
   * Supplying a state is required before the model is added: the implementing model rejects null
   * and records that this setter was called.
   */
  AutoSliderIndicatorViewModelBuilder state(@NotNull AutoSliderIndicatorViewState state);

  AutoSliderIndicatorViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
