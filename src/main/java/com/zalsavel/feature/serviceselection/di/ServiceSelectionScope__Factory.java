/*
 * Builds a ServiceSelectionScope for Toothpick by resolving a Scope from the scope doing the
 * injection and handing it to the constructor.
 */
package com.zalsavel.feature.serviceselection.di;

import toothpick.Factory;
import toothpick.Scope;

public final class ServiceSelectionScope__Factory implements Factory<ServiceSelectionScope> {
  @Override
  @SuppressWarnings("unchecked")
  public ServiceSelectionScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Toothpick binds Scope.class in every scope to that scope itself, so this returns the
    // injecting scope or one bound over it.
    Scope parentScope = targetScope.getInstance(/* class = */ Scope.class);
    return new ServiceSelectionScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, so Toothpick treats the class as unscoped and does not keep the
   * result.
   */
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
