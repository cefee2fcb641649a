/*
 * Lets Toothpick build FetchAutopaymentOperationsInteractor from the scope's
 * PaymentOperationsRepository and ThreadScheduler. A new interactor is created on every call.
 */
package com.zalsavel.feature.payments.operations.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchAutopaymentOperationsInteractor__Factory implements Factory<FetchAutopaymentOperationsInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public FetchAutopaymentOperationsInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Arguments are resolved in constructor order, repository first and then scheduler, both from
    // the scope getTargetScope returned unchanged.
    return new FetchAutopaymentOperationsInteractor(scope.getInstance(PaymentOperationsRepository.class),scope.getInstance(ThreadScheduler.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // With all flags false, the interactor carries no releasable, scope or singleton annotation.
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
