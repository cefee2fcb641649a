/*
 * Creates GetCardDeliveryAddressInteractor from a CardDeliveryAddressStorage and a ThreadScheduler
 * taken from the requesting scope. It receives the same storage type that the
 * ClearSelectedAddressInteractor factory resolves, so both act on one storage only when the scope
 * chain supplies a single instance.
 */
package com.zalsavel.feature.carddelivery.edit.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCardDeliveryAddressInteractor__Factory implements Factory<com.zalsavel.feature.carddelivery.edit.domain.GetCardDeliveryAddressInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.carddelivery.edit.domain.GetCardDeliveryAddressInteractor createInstance(Scope scope) {
    Scope toothpick_registry_targetScope = getTargetScope(scope);
    Object param1 = toothpick_registry_targetScope.getInstance(com.zalsavel.feature.carddelivery.address.data.CardDeliveryAddressStorage.class);
    // If the ThreadScheduler cannot be resolved, getInstance throws after the storage lookup has
    // already run.
    Object param2 = toothpick_registry_targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.carddelivery.edit.domain.GetCardDeliveryAddressInteractor((com.zalsavel.feature.carddelivery.address.data.CardDeliveryAddressStorage) param1, (com.zalsavel.legacy.domain.execution.ThreadScheduler) param2);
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
