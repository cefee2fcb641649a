/*
 * Builds OfferConfirmByEfrScope by asking the requesting scope for a Scope instance and passing
 * that instance to the constructor.
 */
package com.zalsavel.feature.offers.confirm.di;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferConfirmByEfrScope__Factory implements Factory<OfferConfirmByEfrScope> {
  @Override
  public OfferConfirmByEfrScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Toothpick binds Scope.class in each scope to that scope, so the object receives the scope
    // that answers this lookup.
    Object parentScopeInstance0 = targetScope.getInstance(Scope.class);
    return new OfferConfirmByEfrScope(((Scope) parentScopeInstance0));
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
