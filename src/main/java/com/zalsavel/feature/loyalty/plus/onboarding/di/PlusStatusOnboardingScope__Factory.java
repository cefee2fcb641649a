/*
 * Produces PlusStatusOnboardingScope by passing it the Scope object resolved from the requesting
 * scope. All annotation flags are false, so a new wrapper is created on each request.
 */
package com.zalsavel.feature.loyalty.plus.onboarding.di;

import toothpick.Factory;
import toothpick.Scope;

public final class PlusStatusOnboardingScope__Factory implements Factory<PlusStatusOnboardingScope> {
  @Override
  public PlusStatusOnboardingScope createInstance(Scope scope) {
    // The value asked for is the Scope type itself, so the wrapper receives whatever Scope
    // instance the target scope binds for that key.
    Scope injectedScope = getTargetScope(scope).getInstance(Scope.class);
    return new PlusStatusOnboardingScope(injectedScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
