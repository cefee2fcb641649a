/*
 * Builds a CloseAccountDataRepository for the Toothpick injector. createInstance takes the
 * close-account API and the two storages from the scope it is handed and passes them to the
 * repository constructor. Each call builds a new repository, and every annotation query answers
 * false.
 */
package com.zalsavel.feature.closeaccount.data;

import com.zalsavel.feature.closeaccount.network.CloseAccountApi;
import com.zalsavel.feature.data.storage.account.AccountsListStorage;
import com.zalsavel.feature.data.storage.accumulation.AccumulationStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class CloseAccountDataRepository__Factory implements Factory<com.zalsavel.feature.closeaccount.data.CloseAccountDataRepository> {
  @Override
  public CloseAccountDataRepository createInstance(Scope scope) {
    // getTargetScope hands back its argument unchanged, so all three dependencies are resolved
    // from the caller's own scope.
    Scope targetScope = getTargetScope(scope);
    CloseAccountApi closeAccountApi = targetScope.getInstance(CloseAccountApi.class);
    AccountsListStorage accountsListStorage = targetScope.getInstance(AccountsListStorage.class);
    AccumulationStorage accumulationStorage = targetScope.getInstance(AccumulationStorage.class);
    // The argument order must match the repository constructor: the API, then the account list
    // storage, then the accumulation storage.
    CloseAccountDataRepository closeAccountDataRepository = new CloseAccountDataRepository(closeAccountApi, accountsListStorage, accumulationStorage);
    return closeAccountDataRepository;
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
