/*
 * Builds an AirBackRootScope for Toothpick by resolving a Scope from the requesting scope and
 * passing it to the constructor. getTargetScope returns its argument unchanged, and every
 * annotation flag is false, so the type is treated as neither scoped, singleton nor releasable.
 */
package com.zalsavel.feature.airback.root.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "deprecation",
    "rawtypes"
})
public final class AirBackRootScope__Factory implements Factory<AirBackRootScope> {
  @Override
  public AirBackRootScope createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // The Scope passed in is an ordinary binding lookup on the requesting scope.
    Scope targetScope = parentScope.getInstance(Scope.class);

    return new AirBackRootScope(
    targetScope
  );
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
