/*
 * Supplies UkSuccessScope to Toothpick by passing its constructor the Scope obtained from the
 * requesting scope. All five annotation flags are false and the target scope is the caller's own,
 * so the object is neither cached nor relocated and is made fresh for each unbound request.
 */
package com.zalsavel.feature.investment.openaccount.uk.di;

import toothpick.Factory;
import toothpick.Scope;

public final class UkSuccessScope__Factory implements Factory<com.zalsavel.feature.investment.openaccount.uk.di.UkSuccessScope> {
  public UkSuccessScope__Factory() {
  }

  @Override
  public com.zalsavel.feature.investment.openaccount.uk.di.UkSuccessScope createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A Toothpick scope answers a request for Scope.class with itself, so the constructor gets the
    // scope in which createInstance was called.
    Scope scope0 = (Scope)targetScope.getInstance(Scope.class);
    return new com.zalsavel.feature.investment.openaccount.uk.di.UkSuccessScope(scope0);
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
