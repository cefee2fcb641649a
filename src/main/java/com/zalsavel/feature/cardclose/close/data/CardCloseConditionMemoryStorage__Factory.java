/*
 * Creates CardCloseConditionMemoryStorage from the SessionMemory found in the requesting scope,
 * handing it to the constructor as its only argument. Every annotation flag is false, so Toothpick
 * is not told to cache the storage as a singleton or treat it as releasable.
 */
package com.zalsavel.feature.cardclose.close.data;

import toothpick.Factory;
import toothpick.Scope;

public final class CardCloseConditionMemoryStorage__Factory implements Factory<CardCloseConditionMemoryStorage> {
  @Override
  @SuppressWarnings("unchecked")
  public CardCloseConditionMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.base.data.storage.SessionMemory param1 = (com.zalsavel.base.data.storage.SessionMemory) targetScope.getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    return new CardCloseConditionMemoryStorage(param1
    );
  }

  /**
   * No other scope is chosen, so SessionMemory is resolved from the caller's scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
