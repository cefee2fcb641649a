/*
 * Creates an EnableFingerprintScope, giving it whatever Scope the requesting scope binds. With all
 * flags false, each call yields a new instance unless a binding elsewhere caches one.
 */
package com.zalsavel.feature.fingerprint.di;

import toothpick.Factory;
import toothpick.Scope;

public final class EnableFingerprintScope__Factory implements Factory<EnableFingerprintScope> {
  @Override
  public EnableFingerprintScope createInstance(Scope scope) {
    // Scope is resolved like any other dependency, so the object passed in is the one bound to
    // Scope.class in this scope chain.
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new EnableFingerprintScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
