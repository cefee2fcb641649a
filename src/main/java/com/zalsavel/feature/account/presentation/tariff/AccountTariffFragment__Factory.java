/*
 * Builds an AccountTariffFragment for Toothpick by resolving an AccountTariffScope from the given
 * scope and passing it to the constructor. All annotation queries return false, so Toothpick keeps
 * no instance for reuse. getTargetScope returns its argument, so the lookup runs in the requesting
 * scope.
 */
package com.zalsavel.feature.account.presentation.tariff;

import com.zalsavel.feature.account.di.AccountTariffScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AccountTariffFragment__Factory implements Factory<AccountTariffFragment> {

  @Override
  public AccountTariffFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup happens before construction, so the fragment only exists if this dependency
    // resolves.
    AccountTariffScope params0 = targetScope.getInstance(AccountTariffScope.class);
    return new AccountTariffFragment(params0);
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
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }
}
