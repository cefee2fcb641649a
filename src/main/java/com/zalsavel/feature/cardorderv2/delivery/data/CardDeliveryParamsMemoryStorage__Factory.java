/*
 * Builds a CardDeliveryParamsMemoryStorage for Toothpick, taking the SessionMemory it needs from
 * the requesting scope.
 */
package com.zalsavel.feature.cardorderv2.delivery.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class CardDeliveryParamsMemoryStorage__Factory implements Factory<CardDeliveryParamsMemoryStorage> {
  @Override
  public CardDeliveryParamsMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SessionMemory sessionMemory = targetScope.getInstance(SessionMemory.class);
    return new CardDeliveryParamsMemoryStorage(sessionMemory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, so this factory asks Toothpick for no scoping and no caching. A
   * request served by it therefore builds a new storage object, and each one gets the
   * SessionMemory the scope resolves.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
