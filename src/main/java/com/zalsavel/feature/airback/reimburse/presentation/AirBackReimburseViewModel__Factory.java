/*
 * Creates an AirBackReimburseViewModel for Toothpick from five dependencies resolved in the
 * requesting scope. These are the fragment arguments, a LocalAirBackNavigator, the compensation
 * and loyalty interactors, and AirBackStorage. The two interactors can be built by
 * PostCompensationInteractor__Factory and GetLoyaltyInteractor__Factory, which pull their
 * repositories and ThreadScheduler from that same scope. No flag is set, so the view model is not
 * cached as a scoped or singleton instance.
 */
package com.zalsavel.feature.airback.reimburse.presentation;

import com.zalsavel.feature.airback.common.domain.AirBackStorage;
import com.zalsavel.feature.airback.reimburse.domain.GetLoyaltyInteractor;
import com.zalsavel.feature.airback.reimburse.domain.PostCompensationInteractor;
import com.zalsavel.feature.airback.root.presentation.LocalAirBackNavigator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "deprecation",
    "rawtypes"
})
public final class AirBackReimburseViewModel__Factory implements Factory<AirBackReimburseViewModel> {
  @Override
  public AirBackReimburseViewModel createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    Scope targetScope = parentScope;

    // The five lookups run in the constructor's parameter order, so the requesting scope must bind
    // AirBackReimburseFragmentArgs.
    return new AirBackReimburseViewModel(
    targetScope.getInstance(AirBackReimburseFragmentArgs.class),
    targetScope.getInstance(LocalAirBackNavigator.class),
    targetScope.getInstance(PostCompensationInteractor.class),
    targetScope.getInstance(GetLoyaltyInteractor.class),
    targetScope.getInstance(AirBackStorage.class)
  );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
