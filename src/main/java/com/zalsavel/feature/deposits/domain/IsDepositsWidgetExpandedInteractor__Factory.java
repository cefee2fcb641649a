/*
 * Creates an IsDepositsWidgetExpandedInteractor for Toothpick from one DepositsWidgetStateStorage
 * resolved in the scope it is given. getTargetScope returns that same scope, and the false flags
 * request no scoping, singleton or releasable handling.
 */
package com.zalsavel.feature.deposits.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class IsDepositsWidgetExpandedInteractor__Factory implements Factory<IsDepositsWidgetExpandedInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public IsDepositsWidgetExpandedInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The storage comes from the caller's scope; whether the same instance is shared depends on
    // how that scope binds DepositsWidgetStateStorage.
    DepositsWidgetStateStorage depositsWidgetStateStorage2 = (DepositsWidgetStateStorage) scope.getInstance(DepositsWidgetStateStorage.class);
    return new IsDepositsWidgetExpandedInteractor(depositsWidgetStateStorage2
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
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
