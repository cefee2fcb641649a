/*
 * Builds an AccountDetailsFragment for Toothpick by resolving its one AccountDetailsScope
 * dependency and passing it to the constructor. Every has*Annotation query answers false, so
 * Toothpick ties the new fragment to no scope. getTargetScope hands back the scope it is given, so
 * the lookup starts from the caller's own scope.
 */
package com.zalsavel.feature.account.presentation.details;

import com.zalsavel.feature.account.di.AccountDetailsScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AccountDetailsFragment__Factory implements Factory<AccountDetailsFragment> {

  @Override
  public AccountDetailsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup happens before the constructor runs, so a failure to resolve the dependency means
    // no fragment is created.
    AccountDetailsScope params0 = targetScope.getInstance(AccountDetailsScope.class);
    return new AccountDetailsFragment(params0);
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
