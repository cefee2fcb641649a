/*
 * Builds a CloseDepositDataRepository from two collaborators looked up in the given Toothpick
 * scope: a DepositsStorage and an Api.
 */
package com.zalsavel.feature.closedeposit.data;

import com.zalsavel.feature.data.storage.deposit.DepositsStorage;
import com.zalsavel.legacy.data.network.api.Api;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CloseDepositDataRepository__Factory implements Factory<CloseDepositDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public CloseDepositDataRepository createInstance(Scope scope) {
    Scope $$scope = getTargetScope(scope);
    // Both dependencies are resolved eagerly, before the constructor runs, and a failed lookup
    // stops creation. Only the constructor argument order, storage first and then api, has to
    // match CloseDepositDataRepository's signature.
    DepositsStorage depositsStorage = $$scope.getInstance(DepositsStorage.class);
    Api api = $$scope.getInstance(Api.class);
    return new CloseDepositDataRepository(depositsStorage, api);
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
