/*
 * Builds AccumulationIncreaseRateViewModel from seven dependencies resolved eagerly from the
 * requesting scope: four interactors, the screen's fragment arguments, a ResourceReader and the
 * LocalAccumulationIncreaseRateNavigator that the final-screen view model also uses. Control runs
 * through the lookups one by one into a single constructor call. Every flag method returns false,
 * so Toothpick builds a new view model on each request instead of reusing one.
 */
package com.zalsavel.feature.accumulation.presentation.loyalty.main;

import com.zalsavel.feature.accumulation.domain.GetBonusesInteractor;
import com.zalsavel.feature.accumulation.domain.GetLoyaltyAccumulationsInteractor;
import com.zalsavel.feature.accumulation.domain.GetLoyaltyInfoInteractor;
import com.zalsavel.feature.accumulation.domain.IncreaseRateInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class AccumulationIncreaseRateViewModel__Factory implements Factory<com.zalsavel.feature.accumulation.presentation.loyalty.main.AccumulationIncreaseRateViewModel> {
  @SuppressWarnings("unchecked")
  @Override
  public com.zalsavel.feature.accumulation.presentation.loyalty.main.AccumulationIncreaseRateViewModel createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All seven lookups run before the constructor. A dependency the scope cannot resolve
    // therefore shows up when the view model is requested, not later when that interactor is first
    // used.
    GetBonusesInteractor getBonusesInteractor = (GetBonusesInteractor) targetScope.getInstance(GetBonusesInteractor.class);
    GetLoyaltyAccumulationsInteractor getLoyaltyAccumulationsInteractor = (GetLoyaltyAccumulationsInteractor) targetScope.getInstance(GetLoyaltyAccumulationsInteractor.class);
    // AccumulationIncreaseRateFragmentArgs is read from the scope, so the scope must supply this
    // screen's arguments before the view model is built.
    com.zalsavel.feature.accumulation.presentation.loyalty.main.AccumulationIncreaseRateFragmentArgs accumulationIncreaseRateFragmentArgs = (com.zalsavel.feature.accumulation.presentation.loyalty.main.AccumulationIncreaseRateFragmentArgs) targetScope.getInstance(com.zalsavel.feature.accumulation.presentation.loyalty.main.AccumulationIncreaseRateFragmentArgs.class);
    GetLoyaltyInfoInteractor getLoyaltyInfoInteractor = (GetLoyaltyInfoInteractor) targetScope.getInstance(GetLoyaltyInfoInteractor.class);
    IncreaseRateInteractor increaseRateInteractor = (IncreaseRateInteractor) targetScope.getInstance(IncreaseRateInteractor.class);
    // This is the same interface type the final-screen view model receives. Which implementation
    // arrives, and whether both screens share one instance, depends on the scope's binding,
    // because this factory does not cache.
    com.zalsavel.feature.accumulation.presentation.loyalty.LocalAccumulationIncreaseRateNavigator localAccumulationIncreaseRateNavigator = (com.zalsavel.feature.accumulation.presentation.loyalty.LocalAccumulationIncreaseRateNavigator) targetScope.getInstance(com.zalsavel.feature.accumulation.presentation.loyalty.LocalAccumulationIncreaseRateNavigator.class);
    ResourceReader resourceReader = (ResourceReader) targetScope.getInstance(ResourceReader.class);
    // Positional arguments must keep the parameter order of the AccumulationIncreaseRateViewModel
    // constructor.
    return new com.zalsavel.feature.accumulation.presentation.loyalty.main.AccumulationIncreaseRateViewModel(getBonusesInteractor, getLoyaltyAccumulationsInteractor, accumulationIncreaseRateFragmentArgs, getLoyaltyInfoInteractor, increaseRateInteractor, localAccumulationIncreaseRateNavigator, resourceReader);
  }

  /**
   * Returning the argument itself means dependencies are resolved from the scope the request came
   * from, with its parents as fallback.
   */
  @SuppressWarnings("unchecked")
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This and the four methods below all return false. Toothpick therefore sees no scope, singleton
   * or releasable marker on the class and keeps no instance between requests.
   */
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
