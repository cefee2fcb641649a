/*
 * Creates a DepositDetailsFragment and passes it the DepositDetailsScope found in the calling
 * scope.
 */
package com.zalsavel.feature.depositdetails.presentation.details;

import com.zalsavel.feature.depositdetails.di.DepositDetailsScope;

import toothpick.Factory;
import toothpick.Scope;

public final class DepositDetailsFragment__Factory implements Factory<DepositDetailsFragment> {
  @Override
  public DepositDetailsFragment createInstance(Scope scope) {
    // If DepositDetailsScope has no explicit binding, Toothpick falls back to
    // DepositDetailsScope__Factory, so the fragment receives a fresh wrapper around this same
    // scope.
    DepositDetailsScope parentScopeInstance = getTargetScope(scope).getInstance(DepositDetailsScope.class);
    return new DepositDetailsFragment(parentScopeInstance);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so every request creates a new fragment instead of reusing one.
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
