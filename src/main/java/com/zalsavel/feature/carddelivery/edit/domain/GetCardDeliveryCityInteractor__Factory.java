/*
 * Creates GetCardDeliveryCityInteractor from a CardDeliveryCityStorage and a ThreadScheduler
 * resolved in the requesting scope, in constructor order. Its storage type matches the one given
 * to SetSelectedCityInteractor and ClearSelectedCityInteractor, so state set through one reaches
 * the others only when all three resolve one shared instance.
 */
package com.zalsavel.feature.carddelivery.edit.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCardDeliveryCityInteractor__Factory implements Factory<com.zalsavel.feature.carddelivery.edit.domain.GetCardDeliveryCityInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.carddelivery.edit.domain.GetCardDeliveryCityInteractor createInstance(Scope scope) {
    Scope toothpick_registry_targetScope = getTargetScope(scope);
    // The lookup starts at the caller's scope, since getTargetScope returns it unchanged, and
    // climbs to its ancestors if needed.
    Object param1 = toothpick_registry_targetScope.getInstance(com.zalsavel.feature.carddelivery.city.data.CardDeliveryCityStorage.class);
    Object param2 = toothpick_registry_targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.carddelivery.edit.domain.GetCardDeliveryCityInteractor((com.zalsavel.feature.carddelivery.city.data.CardDeliveryCityStorage) param1, (com.zalsavel.legacy.domain.execution.ThreadScheduler) param2);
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
