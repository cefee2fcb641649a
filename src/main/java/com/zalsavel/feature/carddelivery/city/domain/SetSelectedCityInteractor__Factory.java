/*
 * Creates SetSelectedCityInteractor around one CardDeliveryCityStorage taken from the requesting
 * scope. The ClearSelectedCityInteractor and GetCardDeliveryCityInteractor factories request the
 * same storage type, so state set through this interactor is visible to them only when the scope
 * chain hands all three one shared instance.
 */
package com.zalsavel.feature.carddelivery.city.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SetSelectedCityInteractor__Factory implements Factory<com.zalsavel.feature.carddelivery.city.domain.SetSelectedCityInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.carddelivery.city.domain.SetSelectedCityInteractor createInstance(Scope scope) {
    Scope toothpick_registry_targetScope = getTargetScope(scope);
    // Resolved on the caller's scope, as getTargetScope returns it unchanged, and otherwise on its
    // ancestors.
    Object param1 = toothpick_registry_targetScope.getInstance(com.zalsavel.feature.carddelivery.city.data.CardDeliveryCityStorage.class);
    return new com.zalsavel.feature.carddelivery.city.domain.SetSelectedCityInteractor((com.zalsavel.feature.carddelivery.city.data.CardDeliveryCityStorage) param1);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
