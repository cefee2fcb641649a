/*
 * Builds an OfferRefinanceConfirmScope for Toothpick and passes it the Scope object resolved from
 * the target scope as its parent. All flag methods return false, so the factory declares no
 * singleton, scope or releasable behaviour.
 */
package com.zalsavel.feature.offers.refinance.confirm.di;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferRefinanceConfirmScope__Factory implements Factory<com.zalsavel.feature.offers.refinance.confirm.di.OfferRefinanceConfirmScope> {
  @Override
  public com.zalsavel.feature.offers.refinance.confirm.di.OfferRefinanceConfirmScope createInstance(
      Scope scope) {
    // Toothpick binds Scope.class within a scope to that scope, so the parent handed over is the
    // scope doing the resolving.
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new com.zalsavel.feature.offers.refinance.confirm.di.OfferRefinanceConfirmScope(parentScope);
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
  public boolean hasSingletonAnnotation() {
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
}
