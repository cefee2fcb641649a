/*
 * Builds AutopaymentsInMemoryStorage for Toothpick by fetching SessionMemory from the requesting
 * scope and passing it to the constructor.
 */
package com.zalsavel.feature.data.storage.autopayments;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Gives Toothpick an AutopaymentsInMemoryStorage built on the SessionMemory of the requesting scope.
 */
public final class AutopaymentsInMemoryStorage__Factory implements Factory<AutopaymentsInMemoryStorage> {
  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public AutopaymentsInMemoryStorage createInstance(Scope scope) {
    com.zalsavel.base.data.storage.SessionMemory sessionMemory = (com.zalsavel.base.data.storage.SessionMemory) getTargetScope(scope).getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    com.zalsavel.feature.data.storage.autopayments.AutopaymentsInMemoryStorage autopaymentsInMemoryStorage = new com.zalsavel.feature.data.storage.autopayments.AutopaymentsInMemoryStorage(sessionMemory);
    return autopaymentsInMemoryStorage;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is used as is, so SessionMemory has to be bound there or in a parent of
    // that scope.
    return scope;
  }

  /**
   * The class carries no scope, singleton or releasable annotation, so all these flags are false
   * and Toothpick keeps no single shared instance.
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
