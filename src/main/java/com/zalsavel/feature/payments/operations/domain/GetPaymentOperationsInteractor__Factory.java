/*
 * Lets Toothpick build GetPaymentOperationsInteractor from the PaymentOperationsRepository and
 * ThreadScheduler bound in the requesting scope. Each createInstance call constructs a new
 * instance.
 */
package com.zalsavel.feature.payments.operations.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetPaymentOperationsInteractor__Factory implements Factory<GetPaymentOperationsInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public GetPaymentOperationsInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // getTargetScope hands back the same scope, so both lookups run there, in constructor order.
    return new GetPaymentOperationsInteractor(scope.getInstance(PaymentOperationsRepository.class),scope.getInstance(ThreadScheduler.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // All five flags are false, so nothing ties the interactor to a scope, a singleton or release
    // handling.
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
