/*
 * Toothpick factory that creates a CreditInsuranceFeatureScope, passing it a Scope object resolved
 * from the scope it receives. No flag is set and getTargetScope returns its argument, so a new
 * instance is built on each call.
 */
package com.zalsavel.feature.credit.insurance.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditInsuranceFeatureScope__Factory implements Factory<CreditInsuranceFeatureScope> {
  @Override
  @SuppressWarnings("unchecked")
  public CreditInsuranceFeatureScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Scope itself is requested as a dependency, so the created object holds whatever the target
    // scope provides for that type.
    Scope injectedScope = targetScope.getInstance(toothpick.Scope.class);
    return new CreditInsuranceFeatureScope(injectedScope);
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
