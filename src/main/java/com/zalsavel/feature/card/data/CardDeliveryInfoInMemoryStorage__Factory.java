/*
 * Builds a CardDeliveryInfoInMemoryStorage for Toothpick by resolving a SessionMemory from the
 * given scope and passing it to the constructor. Every flag method returns false, so Toothpick
 * treats the storage as unscoped and does not keep it as a singleton.
 */
package com.zalsavel.feature.card.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class CardDeliveryInfoInMemoryStorage__Factory implements Factory<CardDeliveryInfoInMemoryStorage> {
  @SuppressWarnings("unchecked")
  @Override
  public CardDeliveryInfoInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each call to createInstance performs a new lookup and a new construction. Any sharing of
    // session state depends on how SessionMemory itself is bound.
    SessionMemory sessionMemory = targetScope.getInstance(SessionMemory.class);
    return new CardDeliveryInfoInMemoryStorage(
       sessionMemory
    );
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
