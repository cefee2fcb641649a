/*
 * Builds CurrencyExchangeOrdersOnboardingFragment by resolving a CurrencyExchangeOnboardingScope
 * and passing it to the fragment's constructor. That scope object is itself produced by
 * CurrencyExchangeOnboardingScope__Factory, which wraps the requesting scope. The fragment
 * therefore ends up tied to the scope it was requested from.
 */
package com.zalsavel.feature.currencyexchange.onboarding.presentation;

import com.zalsavel.feature.currencyexchange.onboarding.di.CurrencyExchangeOnboardingScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrencyExchangeOrdersOnboardingFragment__Factory implements Factory<CurrencyExchangeOrdersOnboardingFragment> {
  @Override
  public CurrencyExchangeOrdersOnboardingFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A new CurrencyExchangeOnboardingScope is built for each fragment here, unless a binding in
    // the scope chain supplies a shared one.
    CurrencyExchangeOnboardingScope currencyExchangeOnboardingScope = targetScope.getInstance(CurrencyExchangeOnboardingScope.class);
    return new CurrencyExchangeOrdersOnboardingFragment(
       currencyExchangeOnboardingScope 
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
      return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
      return false;
  }
}
