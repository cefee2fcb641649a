/*
 * Creates OpenDepositConfirmScope instances for Toothpick, passing each a Scope looked up from the
 * requesting scope. Toothpick binds Scope.class in each scope to that scope itself, so the new
 * object wraps the scope that asked for it. All annotation flags are false, so no caching is
 * declared.
 */
package com.zalsavel.feature.opendeposit.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class OpenDepositConfirmScope__Factory implements Factory<com.zalsavel.feature.opendeposit.di.OpenDepositConfirmScope> {
  @Override
  public com.zalsavel.feature.opendeposit.di.OpenDepositConfirmScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Scope toothpickScopeInstance = targetScope.getInstance(Scope.class);
    return new com.zalsavel.feature.opendeposit.di.OpenDepositConfirmScope(toothpickScopeInstance);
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
