/*
 * Supplies UkIndividualAccountScope to Toothpick, passing its constructor the Scope obtained from
 * the requesting scope. Because every annotation flag is false and the target scope is the
 * caller's own, the instance is not cached as a singleton and is not moved to another scope, so it
 * is rebuilt on each unbound request.
 */
package com.zalsavel.feature.investment.openaccount.uk.di;

import toothpick.Factory;
import toothpick.Scope;

public final class UkIndividualAccountScope__Factory implements Factory<com.zalsavel.feature.investment.openaccount.uk.di.UkIndividualAccountScope> {
  public UkIndividualAccountScope__Factory() {
  }

  @Override
  public com.zalsavel.feature.investment.openaccount.uk.di.UkIndividualAccountScope createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A Toothpick scope binds Scope.class to itself, so the constructor receives the scope that is
    // doing the injection.
    Scope scope0 = (Scope)targetScope.getInstance(Scope.class);
    return new com.zalsavel.feature.investment.openaccount.uk.di.UkIndividualAccountScope(scope0);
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
