/*
 * Builds AuthorizationScope for Toothpick by looking up the Scope instance in the requesting scope
 * and handing it to the constructor. getTargetScope does not redirect to another scope, and all
 * flags return false, so the factory reports no scope, singleton or releasable annotation.
 */
package com.zalsavel.feature.authorization.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * A Factory class used by Toothpick to construct instances of {@link AuthorizationScope}.
 */
public final class AuthorizationScope__Factory implements Factory<AuthorizationScope> {

  @Override
  public AuthorizationScope createInstance(Scope scope) {
    // The Scope passed to the constructor is whatever the requesting scope resolves for the Scope
    // type.
    Scope scopeInstance = getTargetScope(scope).getInstance(Scope.class);
    return new AuthorizationScope(scopeInstance);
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
