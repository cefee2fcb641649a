/*
 * Creates an IsInsuranceWidgetExpandedInteractor from the InsuranceWidgetStateStorage bound in the
 * requesting Toothpick scope. getTargetScope returns the argument unchanged, so createInstance
 * resolves the storage where the request was made, and all annotation queries return false.
 */
package com.zalsavel.feature.insurance.widget.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class IsInsuranceWidgetExpandedInteractor__Factory implements Factory<IsInsuranceWidgetExpandedInteractor> {
  @Override
  public IsInsuranceWidgetExpandedInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved by the storage type alone, with no name, so whichever implementation the scope
    // binds to InsuranceWidgetStateStorage is the one read from.
    InsuranceWidgetStateStorage insurancewidgetstatestorage = (InsuranceWidgetStateStorage) targetScope.getInstance(com.zalsavel.feature.insurance.widget.domain.InsuranceWidgetStateStorage.class);
    return new IsInsuranceWidgetExpandedInteractor(insurancewidgetstatestorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
