/*
 * Builds a DepositDetailsScope around the Toothpick scope that resolves it. Asking a scope for
 * Scope.class returns that scope itself, and getTargetScope returns its argument unchanged, so the
 * new object wraps whichever scope calls createInstance.
 */
package com.zalsavel.feature.depositdetails.di;

import toothpick.Factory;
import toothpick.Scope;

public final class DepositDetailsScope__Factory implements Factory<DepositDetailsScope> {
  @Override
  public DepositDetailsScope createInstance(Scope scope) {
    Scope parentScopeInstance = getTargetScope(scope).getInstance(Scope.class);
    return new DepositDetailsScope(parentScopeInstance);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag here is false, so Toothpick neither caches nor releases this binding, and each
   * request creates a new DepositDetailsScope.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
