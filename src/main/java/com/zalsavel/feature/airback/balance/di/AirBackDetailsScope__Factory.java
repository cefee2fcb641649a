/*
 * Builds an AirBackDetailsScope for Toothpick by looking up the Scope bound in the requesting
 * scope and passing it to the constructor as the parent. Every annotation flag here returns false,
 * so the instance is not kept as a scoped or singleton value.
 */
package com.zalsavel.feature.airback.balance.di;

import toothpick.Factory;
import toothpick.Scope;

public final class AirBackDetailsScope__Factory implements Factory<AirBackDetailsScope> {
  @Override
  public AirBackDetailsScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup fails if the requesting scope cannot resolve a Scope binding.
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new AirBackDetailsScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is the one used for resolution.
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
