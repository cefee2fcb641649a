/*
 * Creates a DepositConditionsDataRepository by resolving the Api and a DepositConditionsStorage
 * from the incoming scope and passing them to its constructor. getTargetScope returns that scope
 * as is, and no scope, singleton or releasable flag is set. The factory therefore caches nothing,
 * and each call yields a separate repository.
 */
package com.zalsavel.feature.opendeposit.data.repository.depositconditions;

import com.zalsavel.feature.opendeposit.data.storage.depositconditions.DepositConditionsStorage;
import com.zalsavel.legacy.data.network.api.Api;

import toothpick.Factory;
import toothpick.Scope;

public final class DepositConditionsDataRepository__Factory implements Factory<DepositConditionsDataRepository> {
  @Override
  public DepositConditionsDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Api byTargetScope0 = targetScope.getInstance(Api.class);
    DepositConditionsStorage byTargetScope1 = targetScope.getInstance(DepositConditionsStorage.class);
    return new DepositConditionsDataRepository(
        byTargetScope0,
        byTargetScope1
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * False here reports that the repository class carries no scope annotation tying it to a
   * particular scope.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
