/*
 * Creates a CurrencyExchangeOnboardingScope that wraps a Toothpick Scope. The Scope is obtained by
 * asking the target scope for the Scope type itself.
 */
package com.zalsavel.feature.currencyexchange.onboarding.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrencyExchangeOnboardingScope__Factory implements Factory<CurrencyExchangeOnboardingScope> {
  @Override
  public CurrencyExchangeOnboardingScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Toothpick scopes bind Scope to themselves. When no other binding overrides that, this lookup
    // yields the scope passed to createInstance, so the wrapper holds the scope it was created
    // from.
    Scope scope0 = targetScope.getInstance(Scope.class);
    return new CurrencyExchangeOnboardingScope(
       scope0 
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
