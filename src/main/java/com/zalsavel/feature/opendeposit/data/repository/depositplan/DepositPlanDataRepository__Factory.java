/*
 * Produces a DepositPlanDataRepository whose only dependency, a DepositPlanStorage, is looked up
 * in the scope passed to createInstance. Every flag is false and the target scope is the one
 * given, so nothing is held between calls.
 */
package com.zalsavel.feature.opendeposit.data.repository.depositplan;

import com.zalsavel.feature.opendeposit.data.storage.depositplan.DepositPlanStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class DepositPlanDataRepository__Factory implements Factory<DepositPlanDataRepository> {
  @Override
  public DepositPlanDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DepositPlanStorage byTargetScope0 = targetScope.getInstance(DepositPlanStorage.class);
    return new DepositPlanDataRepository(
        byTargetScope0
    );
  }

  /**
   * Any scope works here, since the factory never sends resolution to a different scope.
   */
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
