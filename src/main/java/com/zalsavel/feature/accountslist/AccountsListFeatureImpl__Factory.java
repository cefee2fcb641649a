/*
 * Builds an AccountsListFeatureImpl for Toothpick by resolving its AccountsListFeatureScope from
 * the given scope and passing it to the constructor. The annotation queries all answer false, so
 * Toothpick neither scopes nor caches the result. getTargetScope keeps the lookup in the scope
 * that made the request.
 */
package com.zalsavel.feature.accountslist;

import com.zalsavel.feature.accountslist.di.AccountsListFeatureScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AccountsListFeatureImpl__Factory implements Factory<AccountsListFeatureImpl> {

  @Override
  public AccountsListFeatureImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup runs before construction, so a feature object never exists without its scope
    // object.
    AccountsListFeatureScope params0 = targetScope.getInstance(AccountsListFeatureScope.class);
    return new AccountsListFeatureImpl(params0);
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
