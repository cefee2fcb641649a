/*
 * Creates a CardDeliveryCityInMemoryStorage for Toothpick from one SessionMemory instance looked
 * up in the scope the request came from. The has* methods all answer false, so Toothpick treats
 * the storage as unscoped and does not cache it, and the scope passed in is used as it is.
 */
package com.zalsavel.feature.carddelivery.city.data;

import toothpick.Factory;
import toothpick.Scope;

public final class CardDeliveryCityInMemoryStorage__Factory implements Factory<com.zalsavel.feature.carddelivery.city.data.CardDeliveryCityInMemoryStorage> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.carddelivery.city.data.CardDeliveryCityInMemoryStorage createInstance(Scope scope) {
    Scope toothpick_registry_targetScope = getTargetScope(scope);
    // SessionMemory is found in this scope or else in its ancestors; if none resolves, getInstance
    // throws and no storage is built.
    Object param1 = toothpick_registry_targetScope.getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    return new com.zalsavel.feature.carddelivery.city.data.CardDeliveryCityInMemoryStorage((com.zalsavel.base.data.storage.SessionMemory) param1);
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
