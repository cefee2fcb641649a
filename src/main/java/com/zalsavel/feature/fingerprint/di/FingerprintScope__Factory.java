/*
 * Creates a FingerprintScope from the Scope bound in the requesting scope. It does this in the
 * same way as the EnableFingerprintScope factory, with no caching flags set.
 */
package com.zalsavel.feature.fingerprint.di;

import toothpick.Factory;
import toothpick.Scope;

public final class FingerprintScope__Factory implements Factory<FingerprintScope> {
  @Override
  public FingerprintScope createInstance(Scope scope) {
    // The resolved Scope becomes the constructor argument, which is named parentScope here.
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new FingerprintScope(parentScope);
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
