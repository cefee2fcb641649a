/*
 * Lets Toothpick build LoyaltyExecutionFragment by constructor injection. createInstance resolves
 * a LoyaltyExecutionScope from the requesting scope, which getTargetScope returns unchanged, and
 * hands it to the fragment's constructor.
 */
package com.zalsavel.feature.loyaltyexecution.presentation;

import com.zalsavel.feature.loyaltyexecution.di.LoyaltyExecutionScope;

import toothpick.Factory;
import toothpick.Scope;

public final class LoyaltyExecutionFragment__Factory implements Factory<LoyaltyExecutionFragment> {
  @Override
  public LoyaltyExecutionFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Every annotation flag is false, so each call yields a new fragment. The
    // LoyaltyExecutionScope it receives is whatever this scope resolves for that type.
    LoyaltyExecutionScope parentScopeInstance = targetScope.getInstance(LoyaltyExecutionScope.class);
    return new LoyaltyExecutionFragment(parentScopeInstance);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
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
}
