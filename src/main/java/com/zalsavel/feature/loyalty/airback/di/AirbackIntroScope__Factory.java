/*
 * Builds an AirbackIntroScope for Toothpick by resolving the Scope bound in the requesting scope
 * and passing it to the constructor. All annotation flags below are false, so Toothpick keeps the
 * result in no scope.
 */
package com.zalsavel.feature.loyalty.airback.di;

import toothpick.Factory;
import toothpick.Scope;

public final class AirbackIntroScope__Factory implements Factory<AirbackIntroScope> {
  @Override
  @SuppressWarnings("unchecked")
  public AirbackIntroScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Whatever Scope the requesting scope resolves becomes the constructor's parentScope argument.
    Scope parentScope = (Scope) targetScope.getInstance(Scope.class);
    return new AirbackIntroScope(parentScope
    );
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
