/*
 * Wraps an injected Scope in a new MetalOperationsScope. The factory asks the requesting scope for
 * whatever it binds to the Scope key and passes that object to the constructor, so the wrapper
 * receives a scope from the injector rather than creating one.
 */
package com.zalsavel.feature.metaloperations.di;

import toothpick.Factory;
import toothpick.Scope;

public final class MetalOperationsScope__Factory implements Factory<MetalOperationsScope> {
  @Override
  public MetalOperationsScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The local is named _scope so it stays distinct from the method parameter. Its value is
    // whatever the target scope returns for the Scope key.
    Scope _scope = targetScope.getInstance(Scope.class);
    return new MetalOperationsScope(_scope);
  }

  /**
   * All flag methods return false, so Toothpick does not treat the wrapper as a singleton or as
   * releasable.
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
