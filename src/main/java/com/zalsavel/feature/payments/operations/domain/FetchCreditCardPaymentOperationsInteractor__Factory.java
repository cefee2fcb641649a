/*
 * Lets Toothpick build FetchCreditCardPaymentOperationsInteractor from the
 * PaymentOperationsRepository and ThreadScheduler bound in the requesting scope. Each
 * createInstance call returns a fresh interactor.
 */
package com.zalsavel.feature.payments.operations.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchCreditCardPaymentOperationsInteractor__Factory implements Factory<FetchCreditCardPaymentOperationsInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public FetchCreditCardPaymentOperationsInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The repository is resolved first and the scheduler second, matching the constructor's
    // parameter order.
    return new FetchCreditCardPaymentOperationsInteractor(scope.getInstance(PaymentOperationsRepository.class),scope.getInstance(ThreadScheduler.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // All five flags are false, so no annotation ties the interactor to a scope, a singleton or
    // release handling.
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
