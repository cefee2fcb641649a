/*
 * Hands Toothpick an AirbackOnboardingFragment built around the AirbackOnboardingScope resolved
 * from the requesting scope. All annotation flags are false, so Toothpick caches no fragment and
 * every request constructs a new one.
 */
package com.zalsavel.feature.loyalty.airback.presentation.onboarding;

import com.zalsavel.feature.loyalty.airback.di.AirbackOnboardingScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AirbackOnboardingFragment__Factory implements Factory<AirbackOnboardingFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public AirbackOnboardingFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment's only dependency is resolved in the scope passed to createInstance, because
    // getTargetScope returns it as is.
    AirbackOnboardingScope airbackOnboardingScope = (AirbackOnboardingScope) targetScope.getInstance(AirbackOnboardingScope.class);
    return new AirbackOnboardingFragment(airbackOnboardingScope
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
