/*
 * Toothpick factory for FundAnalyticsRepository, whose constructor takes no arguments. The false
 * flags report no singleton, releasable or scope annotation, and each createInstance call returns
 * a new repository.
 */
package com.zalsavel.feature.investment.openaccount.fund.data.repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class FundAnalyticsRepository__Factory implements Factory<FundAnalyticsRepository> {
  @Override
  public FundAnalyticsRepository createInstance(Scope scope) {
    // The scope argument is never consulted because nothing needs resolving, so getTargetScope is
    // not called here either.
    FundAnalyticsRepository instance = new FundAnalyticsRepository();
    return instance;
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
