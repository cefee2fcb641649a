package com.zalsavel.feature.offers.confirm.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates OfferConfirmScope for Toothpick, passing in the Scope instance resolved from the scope
 * it was requested in.
 */
public final class OfferConfirmScope__Factory implements Factory<OfferConfirmScope> {
  @Override
  public OfferConfirmScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Because getTargetScope returns its argument, this resolves against the caller's scope. Each
    // call yields a new object, since no scope or singleton flag is set.
    Object parentScopeInstance0 = targetScope.getInstance(Scope.class);
    return new OfferConfirmScope(((Scope) parentScopeInstance0));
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
