/*
 * Creates a MultiDepositFragment for Toothpick and gives its constructor the MultiDepositScope
 * resolved from the requesting scope.
 */
package com.zalsavel.feature.multideposit.presentation;

import com.zalsavel.feature.multideposit.di.MultiDepositScope;

import toothpick.Factory;
import toothpick.Scope;

public final class MultiDepositFragment__Factory implements Factory<MultiDepositFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public MultiDepositFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment receives a MultiDepositScope rather than a plain Toothpick Scope. It is looked
    // up in this scope and its parents, and creation fails if none can supply it.
    MultiDepositScope multiDepositScope = (com.zalsavel.feature.multideposit.di.MultiDepositScope) targetScope.getInstance(com.zalsavel.feature.multideposit.di.MultiDepositScope.class);
    return new MultiDepositFragment(multiDepositScope);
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
