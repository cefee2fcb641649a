/*
 * Creates ClearSelectedAddressInteractor from one CardDeliveryAddressStorage resolved in the
 * requesting scope. The GetCardDeliveryAddressInteractor factory requests the same storage type,
 * so clearing through this interactor reaches that interactor only when the scope chain gives both
 * one shared storage.
 */
package com.zalsavel.feature.carddelivery.edit.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class ClearSelectedAddressInteractor__Factory implements Factory<com.zalsavel.feature.carddelivery.edit.domain.ClearSelectedAddressInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.carddelivery.edit.domain.ClearSelectedAddressInteractor createInstance(Scope scope) {
    Scope toothpick_registry_targetScope = getTargetScope(scope);
    // If no binding for the storage resolves in this scope or its ancestors, getInstance throws
    // and the interactor is not created.
    Object param1 = toothpick_registry_targetScope.getInstance(com.zalsavel.feature.carddelivery.address.data.CardDeliveryAddressStorage.class);
    return new com.zalsavel.feature.carddelivery.edit.domain.ClearSelectedAddressInteractor((com.zalsavel.feature.carddelivery.address.data.CardDeliveryAddressStorage) param1);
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
