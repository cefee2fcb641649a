/*
 * Creates ClearSelectedCityInteractor from one CardDeliveryCityStorage taken from the requesting
 * scope. The SetSelectedCityInteractor and GetCardDeliveryCityInteractor factories also request
 * this storage type, so the three act on the same state only when they are handed the same
 * instance.
 */
package com.zalsavel.feature.carddelivery.edit.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class ClearSelectedCityInteractor__Factory implements Factory<com.zalsavel.feature.carddelivery.edit.domain.ClearSelectedCityInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.carddelivery.edit.domain.ClearSelectedCityInteractor createInstance(Scope scope) {
    Scope toothpick_registry_targetScope = getTargetScope(scope);
    Object param1 = toothpick_registry_targetScope.getInstance(com.zalsavel.feature.carddelivery.city.data.CardDeliveryCityStorage.class);
    return new com.zalsavel.feature.carddelivery.edit.domain.ClearSelectedCityInteractor((com.zalsavel.feature.carddelivery.city.data.CardDeliveryCityStorage) param1);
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
    // Every flag is false, so Toothpick neither caches this interactor nor ties it to a named
    // scope.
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
