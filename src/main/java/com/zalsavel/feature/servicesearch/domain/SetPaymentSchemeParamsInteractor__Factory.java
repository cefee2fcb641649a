/*
 * Builds a SetPaymentSchemeParamsInteractor for the Toothpick injector with one dependency, the
 * ServiceSearchRepository from the requesting scope. All flag methods return false, so a new
 * interactor is made each time.
 */
package com.zalsavel.feature.servicesearch.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SetPaymentSchemeParamsInteractor__Factory implements Factory<SetPaymentSchemeParamsInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public SetPaymentSchemeParamsInteractor createInstance(Scope scope) {
    // With only one lookup the target scope is used inline, without a local variable.
    ServiceSearchRepository serviceSearchRepository = (ServiceSearchRepository) getTargetScope(scope).getInstance(ServiceSearchRepository.class);
    return new SetPaymentSchemeParamsInteractor(serviceSearchRepository
    );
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
