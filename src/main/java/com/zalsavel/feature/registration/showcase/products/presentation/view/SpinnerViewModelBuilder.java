/*
 * Declares the chained setters for a spinner row in an Epoxy list, which has no data of its own:
 * only its identity, lifecycle and visibility listeners, and span override. SpinnerViewModel_
 * implements it and returns itself from each call.
 */
package com.zalsavel.feature.registration.showcase.products.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SpinnerViewModelBuilder {
  /**
   * The id overloads are alternative ways to give the spinner row a stable identity.
   */
  SpinnerViewModelBuilder id(long id);

  SpinnerViewModelBuilder id(long id1, long id2);

  SpinnerViewModelBuilder id(@Nullable CharSequence key);

  SpinnerViewModelBuilder id(@Nullable CharSequence key, long id);

  SpinnerViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  SpinnerViewModelBuilder id(@Nullable Number... ids);

  /**
   * Listeners are typed with SpinnerViewModel_ and SpinnerView, so callbacks receive the concrete
   * model and view.
   */
  SpinnerViewModelBuilder onBind(
      OnModelBoundListener<SpinnerViewModel_, SpinnerView> onBindListener);

  SpinnerViewModelBuilder onUnbind(
      OnModelUnboundListener<SpinnerViewModel_, SpinnerView> onUnbindListener);

  SpinnerViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpinnerViewModel_, SpinnerView> onVisibilityStateChangedListener);

  SpinnerViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpinnerViewModel_, SpinnerView> onVisibilityChangedListener);

  SpinnerViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
