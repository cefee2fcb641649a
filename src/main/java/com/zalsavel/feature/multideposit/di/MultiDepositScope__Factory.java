/*
 * Builds a MultiDepositScope for Toothpick and hands it the Scope instance resolved from the
 * requesting scope.
 */
package com.zalsavel.feature.multideposit.di;

import toothpick.Factory;
import toothpick.Scope;

public final class MultiDepositScope__Factory implements Factory<MultiDepositScope> {
  @Override
  @SuppressWarnings("unchecked")
  public MultiDepositScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Scope looked up here becomes the constructor's parentScope, so whatever the injecting
    // scope binds to toothpick.Scope decides what MultiDepositScope is built on.
    Scope parentScope = (toothpick.Scope) targetScope.getInstance(toothpick.Scope.class);
    return new MultiDepositScope(parentScope);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
