/*
 * Lets Toothpick build PresetAutopaymentDateInteractor. It needs only PaymentOperationsRepository
 * from the given scope, with no ThreadScheduler, and each call constructs a new interactor.
 */
package com.zalsavel.feature.payments.operations.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class PresetAutopaymentDateInteractor__Factory implements Factory<PresetAutopaymentDateInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public PresetAutopaymentDateInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The repository is looked up in the scope that getTargetScope returns unchanged.
    return new PresetAutopaymentDateInteractor(scope.getInstance(PaymentOperationsRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Every flag is false, marking the class as having no releasable, scope or singleton
    // annotation.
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
