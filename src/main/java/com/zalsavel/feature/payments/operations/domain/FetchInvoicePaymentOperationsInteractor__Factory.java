/*
 * Lets Toothpick build FetchInvoicePaymentOperationsInteractor from the scope's
 * PaymentOperationsRepository and ThreadScheduler. Each createInstance call constructs a new
 * interactor.
 */
package com.zalsavel.feature.payments.operations.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchInvoicePaymentOperationsInteractor__Factory implements Factory<FetchInvoicePaymentOperationsInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public FetchInvoicePaymentOperationsInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Both dependencies are looked up in the unchanged scope, repository first and scheduler
    // second, as the constructor expects.
    return new FetchInvoicePaymentOperationsInteractor(scope.getInstance(PaymentOperationsRepository.class),scope.getInstance(ThreadScheduler.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // All flags are false, so no scope, singleton or releasable annotation applies to this
    // interactor.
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
