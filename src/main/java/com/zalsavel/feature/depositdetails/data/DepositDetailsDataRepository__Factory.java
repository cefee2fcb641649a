/*
 * Builds a DepositDetailsDataRepository for the Toothpick injector. createInstance looks up a
 * DepositsStorage and then an Api in the scope it is given, and passes both to the constructor.
 * Every flag method returns false, so the factory marks the type as neither singleton, releasable
 * nor scope-bound.
 */
package com.zalsavel.feature.depositdetails.data;

import com.zalsavel.feature.data.storage.deposit.DepositsStorage;
import com.zalsavel.legacy.data.network.api.Api;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepositDetailsDataRepository__Factory implements Factory<DepositDetailsDataRepository> {
  @Override
  public DepositDetailsDataRepository createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so both dependencies are looked up in the
    // scope passed in.
    Scope targetScope = getTargetScope(scope);
    DepositsStorage depositsStorage = targetScope.getInstance(DepositsStorage.class);
    Api api = targetScope.getInstance(Api.class);
    return new DepositDetailsDataRepository(
        depositsStorage,
        api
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
