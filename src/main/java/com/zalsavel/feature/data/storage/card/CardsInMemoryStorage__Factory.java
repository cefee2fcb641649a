/*
 * Gives Toothpick a way to construct CardsInMemoryStorage, pulling the required SessionMemory from
 * the requesting scope before calling the constructor.
 */
package com.zalsavel.feature.data.storage.card;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class CardsInMemoryStorage__Factory implements Factory<CardsInMemoryStorage> {
  @Override
  public CardsInMemoryStorage createInstance(Scope scope) {
    SessionMemory sessionMemory = getTargetScope(scope).getInstance(SessionMemory.class);
    return new CardsInMemoryStorage(sessionMemory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  /**
   * False here and in hasSingletonAnnotation means the factory declares no scope for
   * CardsInMemoryStorage, so createInstance is not tied to one particular scope.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
