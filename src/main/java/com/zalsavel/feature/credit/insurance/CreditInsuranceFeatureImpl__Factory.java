/*
 * Toothpick factory that builds a CreditInsuranceFeatureImpl by fetching its
 * CreditInsuranceFeatureScope from the scope it is given. Every flag method returns false and
 * getTargetScope returns its argument, so each createInstance call constructs a new object in the
 * caller's scope.
 */
package com.zalsavel.feature.credit.insurance;

import com.zalsavel.feature.credit.insurance.di.CreditInsuranceFeatureScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditInsuranceFeatureImpl__Factory implements Factory<CreditInsuranceFeatureImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public CreditInsuranceFeatureImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The feature scope must already be resolvable from the passed scope, because it is fetched
    // before the constructor runs.
    CreditInsuranceFeatureScope featureScope = targetScope.getInstance(com.zalsavel.feature.credit.insurance.di.CreditInsuranceFeatureScope.class);
    return new CreditInsuranceFeatureImpl(featureScope);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
}
