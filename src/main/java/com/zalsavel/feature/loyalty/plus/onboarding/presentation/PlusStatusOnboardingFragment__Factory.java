/*
 * Creates PlusStatusOnboardingFragment for Toothpick, handing it the PlusStatusOnboardingScope
 * resolved from the requesting scope. Because the flags are false, each call returns a new
 * fragment.
 */
package com.zalsavel.feature.loyalty.plus.onboarding.presentation;

import com.zalsavel.feature.loyalty.plus.onboarding.di.PlusStatusOnboardingScope;

import toothpick.Factory;
import toothpick.Scope;

public final class PlusStatusOnboardingFragment__Factory implements Factory<PlusStatusOnboardingFragment> {
  @Override
  public PlusStatusOnboardingFragment createInstance(Scope scope) {
    // PlusStatusOnboardingScope__Factory can fulfil this lookup, which means the fragment ends up
    // with a wrapper around the Scope bound in the target scope.
    PlusStatusOnboardingScope plusStatusOnboardingScope = getTargetScope(scope).getInstance(PlusStatusOnboardingScope.class);
    return new PlusStatusOnboardingFragment(plusStatusOnboardingScope);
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
