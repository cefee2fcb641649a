/*
 * Builds an AccountsListDataRepository for Toothpick from three dependencies in the caller's
 * scope: the network Api, the accounts-list storage and the in-memory session storage. All three
 * are resolved eagerly, before construction. Because every annotation flag is false, each request
 * makes a new repository unless a binding elsewhere holds one.
 */
package com.zalsavel.feature.accountslist.data;

import com.zalsavel.feature.data.storage.account.AccountsListStorage;
import com.zalsavel.legacy.data.network.api.Api;
import com.zalsavel.legacy.data.storage.InMemorySessionStorage;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AccountsListDataRepository__Factory implements Factory<AccountsListDataRepository> {

  @Override
  public AccountsListDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup order Api, AccountsListStorage, InMemorySessionStorage follows the constructor's
    // parameter order.
    Api params0 = targetScope.getInstance(Api.class);
    AccountsListStorage params1 = targetScope.getInstance(AccountsListStorage.class);
    InMemorySessionStorage params2 = targetScope.getInstance(InMemorySessionStorage.class);
    return new AccountsListDataRepository(params0, params1, params2);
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
    // The scope passed in is used as-is, so bindings come from the requesting scope or its
    // parents.
    return rootScope;
  }
}
