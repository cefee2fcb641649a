/*
 * Lets Toothpick construct a DepositFragment with a DepositScope fetched from the requesting
 * scope. Every annotation check returns false and the target scope is the one passed in.
 */
package com.zalsavel.feature.deposit.presentation;

import com.zalsavel.feature.deposit.di.DepositScope;

import toothpick.Factory;
import toothpick.Scope;

public final class DepositFragment__Factory implements Factory<DepositFragment> {
  @SuppressWarnings("unchecked")
  @Override
  public DepositFragment createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);

    // If DepositScope is resolved through DepositScope__Factory, that factory's own Scope lookup
    // runs before the fragment is created.
    DepositScope param0 = (DepositScope) targetScope.getInstance(DepositScope.class);
    return new DepositFragment(param0);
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
