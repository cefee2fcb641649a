/*
 * Hands Toothpick an AirbackIntroFragment constructed with the AirbackIntroScope resolved from the
 * requesting scope. Every flag below is false, so each request yields a new fragment object.
 */
package com.zalsavel.feature.loyalty.airback.presentation.intro;

import com.zalsavel.feature.loyalty.airback.di.AirbackIntroScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AirbackIntroFragment__Factory implements Factory<AirbackIntroFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public AirbackIntroFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment's single dependency is looked up in the scope passed in, because getTargetScope
    // returns that scope unchanged.
    AirbackIntroScope airbackIntroScope = (AirbackIntroScope) targetScope.getInstance(AirbackIntroScope.class);
    return new AirbackIntroFragment(airbackIntroScope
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
