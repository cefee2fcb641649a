/*
 * Builds an AccountTariffViewModel for Toothpick. It first takes the tariff fragment arguments
 * from the caller's scope, then a last-account interactor and a new-account interactor. The three
 * values go to the constructor in that order. Every annotation flag is false, so a new, unscoped
 * view model is made on each request.
 */
package com.zalsavel.feature.account.presentation.tariff;

import com.zalsavel.feature.account.domain.GetLastAccountInteractor;
import com.zalsavel.feature.account.domain.GetNewAccountInteractor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AccountTariffViewModel__Factory implements Factory<AccountTariffViewModel> {

  @Override
  public AccountTariffViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment arguments have to be bound in this scope or a parent of it; they come first
    // because the constructor takes them as its first parameter.
    AccountTariffFragmentArgs params0 = targetScope.getInstance(AccountTariffFragmentArgs.class);
    GetLastAccountInteractor params1 = targetScope.getInstance(GetLastAccountInteractor.class);
    GetNewAccountInteractor params2 = targetScope.getInstance(GetNewAccountInteractor.class);
    return new AccountTariffViewModel(params0, params1, params2);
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
