/*
 * Constructs ReissueCardholderNameInMemoryStorage through Toothpick by taking SessionMemory from
 * the requesting scope and passing it as the sole constructor argument.
 */
package com.zalsavel.feature.data.storage.card;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class ReissueCardholderNameInMemoryStorage__Factory implements Factory<ReissueCardholderNameInMemoryStorage> {
  @Override
  public ReissueCardholderNameInMemoryStorage createInstance(Scope scope) {
    SessionMemory sessionMemory = getTargetScope(scope).getInstance(SessionMemory.class);
    return new ReissueCardholderNameInMemoryStorage(sessionMemory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This and the other four flags all return false, so the factory marks the type as neither
   * releasable, scoped nor a singleton, and keeps no instance of its own.
   */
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
