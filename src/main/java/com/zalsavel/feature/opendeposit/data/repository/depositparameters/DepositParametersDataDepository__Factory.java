/*
 * Supplies Toothpick with a DepositParametersDataDepository built around a single
 * DepositParametersStorage taken from the requesting scope. All five flag methods return false, so
 * the type is marked as neither scoped, singleton nor releasable.
 */
package com.zalsavel.feature.opendeposit.data.repository.depositparameters;

import com.zalsavel.feature.opendeposit.data.storage.depositparameters.DepositParametersStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class DepositParametersDataDepository__Factory implements Factory<DepositParametersDataDepository> {
  @Override
  public DepositParametersDataDepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If the storage cannot be resolved, the exception leaves createInstance and no object is
    // made.
    DepositParametersStorage byTargetScope0 = targetScope.getInstance(DepositParametersStorage.class);
    return new DepositParametersDataDepository(
        byTargetScope0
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
