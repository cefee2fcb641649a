/*
 * Builds a CardDeliveryAddressInMemoryStorage for the Toothpick injector by resolving its single
 * SessionMemory dependency and passing it to the constructor. Every flag method returns false, so
 * the storage is not tied to a named scope and is not kept as a singleton by this factory.
 */
package com.zalsavel.feature.carddelivery.address.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class CardDeliveryAddressInMemoryStorage__Factory implements Factory<CardDeliveryAddressInMemoryStorage> {
  @Override
  @SuppressWarnings("unchecked")
  public CardDeliveryAddressInMemoryStorage createInstance(Scope scope) {
    // getTargetScope hands back the caller's scope unchanged, so SessionMemory is resolved
    // starting from the scope that asked for the storage.
    Scope targetScope = getTargetScope(scope);
    SessionMemory sessionMemory = targetScope.getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    return new CardDeliveryAddressInMemoryStorage(sessionMemory);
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
