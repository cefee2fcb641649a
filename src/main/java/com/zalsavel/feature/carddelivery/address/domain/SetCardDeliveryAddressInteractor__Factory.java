/*
 * Builds a SetCardDeliveryAddressInteractor around a CardDeliveryAddressStorage resolved from the
 * requesting scope. All flag methods return false, so every injection yields a new interactor.
 */
package com.zalsavel.feature.carddelivery.address.domain;

import com.zalsavel.feature.carddelivery.address.data.CardDeliveryAddressStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SetCardDeliveryAddressInteractor__Factory implements Factory<SetCardDeliveryAddressInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public SetCardDeliveryAddressInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup asks for the storage type, not the in-memory class, so the address goes to
    // whichever implementation the scope binds to CardDeliveryAddressStorage.
    CardDeliveryAddressStorage addressStorage = targetScope.getInstance(com.zalsavel.feature.carddelivery.address.data.CardDeliveryAddressStorage.class);
    return new SetCardDeliveryAddressInteractor(addressStorage);
  }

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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
