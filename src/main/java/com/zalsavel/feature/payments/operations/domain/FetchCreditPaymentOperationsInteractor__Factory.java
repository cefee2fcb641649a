/*
 * Lets Toothpick build FetchCreditPaymentOperationsInteractor by pulling
 * PaymentOperationsRepository and ThreadScheduler from the given scope. A new instance results
 * from every call.
 */
package com.zalsavel.feature.payments.operations.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchCreditPaymentOperationsInteractor__Factory implements Factory<FetchCreditPaymentOperationsInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public FetchCreditPaymentOperationsInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // getTargetScope returns its argument, so both dependencies come from the caller's own scope,
    // in constructor order.
    return new FetchCreditPaymentOperationsInteractor(scope.getInstance(PaymentOperationsRepository.class),scope.getInstance(ThreadScheduler.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Each flag is false, meaning the class declares no releasable, scope or singleton annotation.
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
