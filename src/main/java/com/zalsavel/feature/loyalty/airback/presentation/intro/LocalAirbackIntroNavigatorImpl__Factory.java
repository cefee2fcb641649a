/*
 * Builds a LocalAirbackIntroNavigatorImpl for Toothpick by wrapping the PremiumAdvantagesNavigator
 * resolved from the requesting scope. With no scoping flag set, each lookup creates a fresh
 * navigator around whatever PremiumAdvantagesNavigator the scope returns.
 */
package com.zalsavel.feature.loyalty.airback.presentation.intro;

import com.zalsavel.app.premiumadvantages.PremiumAdvantagesNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalAirbackIntroNavigatorImpl__Factory implements Factory<LocalAirbackIntroNavigatorImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public LocalAirbackIntroNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is the only dependency, and it comes from the scope passed to createInstance, since
    // getTargetScope returns that scope unchanged.
    PremiumAdvantagesNavigator navigator = (PremiumAdvantagesNavigator) targetScope.getInstance(PremiumAdvantagesNavigator.class);
    return new LocalAirbackIntroNavigatorImpl(navigator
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
