/*
 * Builds MultiDepositDataRepository for the Toothpick injector. It fetches the deposits storage,
 * two API clients and a resource reader from the given scope and passes them to the repository
 * constructor. All five annotation queries return false, so the repository is unscoped,
 * non-singleton and non-releasable, and the scope holds no instance of it.
 */
package com.zalsavel.feature.multideposit.data;

import com.zalsavel.feature.data.storage.deposit.DepositsStorage;
import com.zalsavel.feature.multideposit.data.network.MultiDepositApi;
import com.zalsavel.legacy.data.network.api.Api;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class MultiDepositDataRepository__Factory implements Factory<MultiDepositDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public MultiDepositDataRepository createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so dependencies resolve from the scope the
    // caller passes in.
    Scope targetScope = getTargetScope(scope);
    DepositsStorage depositsStorage = targetScope.getInstance(DepositsStorage.class);
    Api api = targetScope.getInstance(Api.class);
    MultiDepositApi multiDepositApi = targetScope.getInstance(MultiDepositApi.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    return new MultiDepositDataRepository(depositsStorage, api, multiDepositApi, resourceReader);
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
