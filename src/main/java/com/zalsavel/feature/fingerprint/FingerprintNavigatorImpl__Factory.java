/*
 * Builds a FingerprintNavigatorImpl from a FingerprintScope, resolved at once, and a
 * NavController, passed as a Lazy. Every annotation flag is false and the target scope is the
 * requesting one, so each call produces a fresh navigator.
 */
package com.zalsavel.feature.fingerprint;

import androidx.navigation.NavController;

import com.zalsavel.feature.fingerprint.di.FingerprintScope;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class FingerprintNavigatorImpl__Factory implements Factory<FingerprintNavigatorImpl> {
  @Override
  public FingerprintNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FingerprintScope fingerprintScope = targetScope.getInstance(FingerprintScope.class);
    // Through the Lazy, NavController is looked up only when the navigator first calls get(), so
    // its binding need not exist while the navigator is being built.
    Lazy navControllerLazy = targetScope.getLazy(NavController.class);
    return new FingerprintNavigatorImpl(fingerprintScope, navControllerLazy);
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
