/*
 * Assembles an AirBackBalanceViewModel for Toothpick from four collaborators resolved in the
 * requesting scope: the balance-fetching interactor, the local navigator, a resource reader and
 * the AirBack storage. With every annotation flag false, Toothpick does not keep the view model in
 * a scope.
 */
package com.zalsavel.feature.airback.balance.presentation;

import com.zalsavel.feature.airback.balance.domain.FetchAirbackBalanceInteractor;
import com.zalsavel.feature.airback.common.domain.AirBackStorage;
import com.zalsavel.feature.airback.root.presentation.LocalAirBackNavigator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class AirBackBalanceViewModel__Factory implements Factory<AirBackBalanceViewModel> {
  @Override
  public AirBackBalanceViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The four lookups run in this order. A missing binding stops creation at that lookup, before
    // any later dependency is resolved.
    FetchAirbackBalanceInteractor fetchAirbackBalanceInteractor = targetScope.getInstance(FetchAirbackBalanceInteractor.class);
    LocalAirBackNavigator localAirBackNavigator = targetScope.getInstance(LocalAirBackNavigator.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    AirBackStorage airBackStorage = targetScope.getInstance(AirBackStorage.class);
    // The constructor argument order must match the view model's declared parameters: interactor,
    // navigator, resource reader, storage.
    return new AirBackBalanceViewModel(fetchAirbackBalanceInteractor, localAirBackNavigator, resourceReader, airBackStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // All four lookups use the scope passed in.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
