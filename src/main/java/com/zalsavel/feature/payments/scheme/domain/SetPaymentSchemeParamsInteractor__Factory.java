/*
 * Produces SetPaymentSchemeParamsInteractor instances for Toothpick. Its only dependency is a
 * PaymentSchemeRepository, taken from the scope the request comes through.
 */
package com.zalsavel.feature.payments.scheme.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SetPaymentSchemeParamsInteractor__Factory implements Factory<SetPaymentSchemeParamsInteractor> {
  @Override
  public SetPaymentSchemeParamsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PaymentSchemeRepository paymentSchemeRepository = targetScope.getInstance(PaymentSchemeRepository.class);
    return new SetPaymentSchemeParamsInteractor(paymentSchemeRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * This binding is not a singleton, so two requests give two interactors. Both may still share
   * one repository if the scope holds that repository as a singleton.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
