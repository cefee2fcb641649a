/*
 * Creates an AirBackHistoryViewModel from three dependencies resolved in the calling Toothpick
 * scope: the history fetch interactor, a ResourceReader and an AirBackStorage, passed to the
 * constructor in that order. The flag methods all return false, so the view model is neither
 * cached nor tied to a particular scope.
 */
package com.zalsavel.feature.airback.history.presentation;

import com.zalsavel.feature.airback.common.domain.AirBackStorage;
import com.zalsavel.feature.airback.history.domain.FetchAirbackHistoryInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class AirBackHistoryViewModel__Factory implements Factory<com.zalsavel.feature.airback.history.presentation.AirBackHistoryViewModel> {
  @Override
  public AirBackHistoryViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FetchAirbackHistoryInteractor fetchHistory = targetScope.getInstance(com.zalsavel.feature.airback.history.domain.FetchAirbackHistoryInteractor.class);
    ResourceReader resourceReader = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // Each getInstance call resolves against the same targetScope, so all three types must be
    // reachable from the scope the caller passed in.
    AirBackStorage airBackStorage = targetScope.getInstance(com.zalsavel.feature.airback.common.domain.AirBackStorage.class);
    AirBackHistoryViewModel airBackHistoryViewModel = new AirBackHistoryViewModel(fetchHistory, resourceReader, airBackStorage);
    return airBackHistoryViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // With every flag false, each request yields a new view model rather than a shared one.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
