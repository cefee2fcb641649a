/*
 * Builds a DepositScope for Toothpick, handing its constructor a Scope obtained from the same
 * scope that asked for it. The annotation checks all report false and no other scope is targeted.
 */
package com.zalsavel.feature.deposit.di;

import toothpick.Factory;
import toothpick.Scope;

public final class DepositScope__Factory implements Factory<DepositScope> {
  @SuppressWarnings("unchecked")
  @Override
  public DepositScope createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);

    // The Scope is requested by type like any other dependency instead of passing the scope
    // parameter in directly.
    Scope param0 = (Scope) targetScope.getInstance(Scope.class);
    return new DepositScope(param0);
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
