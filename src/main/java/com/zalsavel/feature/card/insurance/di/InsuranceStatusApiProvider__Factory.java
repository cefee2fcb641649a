/*
 * Builds an InsuranceStatusApiProvider for the Toothpick container by taking its one dependency,
 * the ApiFactory, from the scope that requests it.
 */
package com.zalsavel.feature.card.insurance.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class InsuranceStatusApiProvider__Factory implements Factory<InsuranceStatusApiProvider> {
  @Override
  public InsuranceStatusApiProvider createInstance(Scope scope) {
    // The lookup goes through getTargetScope, which returns its argument, so an ApiFactory must be
    // reachable from the requesting scope or one of its parents.
    ApiFactory apiFactory = getTargetScope(scope).getInstance(ApiFactory.class);
    return new InsuranceStatusApiProvider(apiFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flag methods answer false, so the container is given no scope, singleton or
   * releasable marking for this class.
   */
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
