/*
 * Supplies a ConfirmEsiaClientInfoScope to Toothpick by asking the requesting scope for an
 * instance keyed by the Scope class and wrapping it.
 */
package com.zalsavel.feature.registration.remote.esia.di;

import toothpick.Factory;
import toothpick.Scope;

// This code is generated. Do not modify!
public final class ConfirmEsiaClientInfoScope__Factory implements Factory<ConfirmEsiaClientInfoScope> {
  @Override
  public ConfirmEsiaClientInfoScope createInstance(Scope scope) {
    // The Scope resolved here becomes the wrapper's rootScope argument, and the lookup runs in the
    // scope returned by getTargetScope, which is the caller's own.
    Scope rootScope = getTargetScope(scope).getInstance(Scope.class);
    return new ConfirmEsiaClientInfoScope(rootScope);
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
