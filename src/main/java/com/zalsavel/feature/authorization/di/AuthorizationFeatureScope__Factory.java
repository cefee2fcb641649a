/*
 * Tells Toothpick how to build AuthorizationFeatureScope: it fetches the Scope bound in the given
 * scope and passes it to the constructor. getTargetScope returns its argument unchanged, and every
 * annotation flag is false, so the factory reports no scope, singleton or releasable annotation.
 */
package com.zalsavel.feature.authorization.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * A Factory class used by Toothpick to construct instances of {@link AuthorizationFeatureScope}.
 */
public final class AuthorizationFeatureScope__Factory implements Factory<AuthorizationFeatureScope> {

  @Override
  public AuthorizationFeatureScope createInstance(Scope scope) {
    // Resolves Scope from the target scope, which is the same scope the caller passed in.
    Scope scopeInstance = getTargetScope(scope).getInstance(Scope.class);
    return new AuthorizationFeatureScope(scopeInstance);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
