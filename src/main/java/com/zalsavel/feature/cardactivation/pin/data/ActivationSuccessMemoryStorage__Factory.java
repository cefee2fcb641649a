/*
 * Builds ActivationSuccessMemoryStorage around the AppMemory instance resolved from the given
 * scope, with no scope or singleton flags set.
 */
package com.zalsavel.feature.cardactivation.pin.data;

import com.zalsavel.base.data.storage.AppMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class ActivationSuccessMemoryStorage__Factory implements Factory<ActivationSuccessMemoryStorage> {
  @Override
  @SuppressWarnings("unchecked")
  public ActivationSuccessMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each call constructs a new storage, but every one of them receives whatever AppMemory the
    // scope resolves, so they share one AppMemory whenever that binding is a singleton.
    AppMemory param1 = targetScope.getInstance(AppMemory.class);
    return new ActivationSuccessMemoryStorage(param1);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
