/*
 * A Toothpick factory that builds SalaryCardOffersApiProvider from an ApiFactory resolved in the
 * given scope. It reports no singleton, releasable or scope annotations.
 */
package com.zalsavel.feature.card.salary.offers.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SalaryCardOffersApiProvider__Factory implements Factory<SalaryCardOffersApiProvider> {
  @Override
  public SalaryCardOffersApiProvider createInstance(Scope scope) {
    // ApiFactory must be bound in this scope or one of its parents. The resolved instance is
    // passed straight to the constructor.
    return new SalaryCardOffersApiProvider(getTargetScope(scope).getInstance(ApiFactory.class));
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
