/*
 * Creates a SaveInsuranceWidgetStateInteractor from the InsuranceWidgetStateStorage bound in the
 * requesting Toothpick scope. getTargetScope returns the argument unchanged, so createInstance
 * resolves the storage where the request was made, and all annotation queries return false.
 */
package com.zalsavel.feature.insurance.widget.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveInsuranceWidgetStateInteractor__Factory implements Factory<SaveInsuranceWidgetStateInteractor> {
  @Override
  public SaveInsuranceWidgetStateInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is the same type the expanded-state interactor's factory resolves, so reading and
    // saving meet the same state only if the scope hands both the same storage.
    InsuranceWidgetStateStorage insurancewidgetstatestorage = (InsuranceWidgetStateStorage) targetScope.getInstance(com.zalsavel.feature.insurance.widget.domain.InsuranceWidgetStateStorage.class);
    return new SaveInsuranceWidgetStateInteractor(insurancewidgetstatestorage);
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
