/*
 * Assembles AccumulationIncreaseRateFinalViewModel from four dependencies: the final screen's
 * fragment arguments, the same LocalAccumulationIncreaseRateNavigator type that the main
 * increase-rate view model receives, a ResourceReader and an analytics handler. All four are
 * looked up eagerly from the requesting scope and passed by position to the constructor. Every
 * flag method returns false, so each request produces a new view model.
 */
package com.zalsavel.feature.accumulation.presentation.loyalty.finalscreen;

import com.zalsavel.feature.accumulation.analytics.AccumulationIncreaseRateFinalAnalyticsHandler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class AccumulationIncreaseRateFinalViewModel__Factory implements Factory<com.zalsavel.feature.accumulation.presentation.loyalty.finalscreen.AccumulationIncreaseRateFinalViewModel> {
  @SuppressWarnings("unchecked")
  @Override
  public com.zalsavel.feature.accumulation.presentation.loyalty.finalscreen.AccumulationIncreaseRateFinalViewModel createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // AccumulationIncreaseRateFinalFragmentArgs must be supplied by the scope. This view model
    // reads its screen input only through whatever instance the scope holds.
    com.zalsavel.feature.accumulation.presentation.loyalty.finalscreen.AccumulationIncreaseRateFinalFragmentArgs accumulationIncreaseRateFinalFragmentArgs = (com.zalsavel.feature.accumulation.presentation.loyalty.finalscreen.AccumulationIncreaseRateFinalFragmentArgs) targetScope.getInstance(com.zalsavel.feature.accumulation.presentation.loyalty.finalscreen.AccumulationIncreaseRateFinalFragmentArgs.class);
    // This is requested by interface, so the implementation comes from the scope's binding.
    // LocalAccumulationIncreaseRateNavigatorImpl__Factory can build one from a RootNavigator and a
    // lazy NavController.
    com.zalsavel.feature.accumulation.presentation.loyalty.LocalAccumulationIncreaseRateNavigator localAccumulationIncreaseRateNavigator = (com.zalsavel.feature.accumulation.presentation.loyalty.LocalAccumulationIncreaseRateNavigator) targetScope.getInstance(com.zalsavel.feature.accumulation.presentation.loyalty.LocalAccumulationIncreaseRateNavigator.class);
    ResourceReader resourceReader = (ResourceReader) targetScope.getInstance(ResourceReader.class);
    AccumulationIncreaseRateFinalAnalyticsHandler accumulationIncreaseRateFinalAnalyticsHandler = (AccumulationIncreaseRateFinalAnalyticsHandler) targetScope.getInstance(AccumulationIncreaseRateFinalAnalyticsHandler.class);
    // The argument order must line up with the constructor parameters of
    // AccumulationIncreaseRateFinalViewModel.
    return new com.zalsavel.feature.accumulation.presentation.loyalty.finalscreen.AccumulationIncreaseRateFinalViewModel(accumulationIncreaseRateFinalFragmentArgs, localAccumulationIncreaseRateNavigator, resourceReader, accumulationIncreaseRateFinalAnalyticsHandler);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
