/*
 * Builds an OfferRecallScope for Toothpick by giving its constructor the Scope resolved from the
 * target scope. All flag methods return false, so no singleton, scope or releasable marking is
 * declared.
 */
package com.zalsavel.feature.offers.recall.di;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferRecallScope__Factory implements Factory<com.zalsavel.feature.offers.recall.di.OfferRecallScope> {
  @Override
  public com.zalsavel.feature.offers.recall.di.OfferRecallScope createInstance(Scope scope) {
    // Toothpick binds Scope.class within a scope to that scope itself, so the parent passed on is
    // the resolving scope.
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new com.zalsavel.feature.offers.recall.di.OfferRecallScope(parentScope);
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
