/*
 * Creates SbpSetupScope, passing it the Scope resolved from the requesting scope, and caches
 * nothing, because every flag below is false.
 */
package com.zalsavel.feature.sbp.setup.di;

import toothpick.Factory;
import toothpick.Scope;

public final class SbpSetupScope__Factory implements Factory<SbpSetupScope> {
  @Override
  @SuppressWarnings("unchecked")
  public SbpSetupScope createInstance(Scope scope) {
    Scope toothpickRegistryScope = getTargetScope(scope);
    // Toothpick binds Scope in each scope to that scope itself, so this yields the resolving
    // scope, which becomes the constructor's parent argument.
    Scope parentScope = toothpickRegistryScope.getInstance(Scope.class);
    return new SbpSetupScope(parentScope);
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
}
