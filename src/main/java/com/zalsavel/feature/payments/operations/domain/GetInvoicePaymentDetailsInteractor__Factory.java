/*
 * Lets Toothpick build GetInvoicePaymentDetailsInteractor. Unlike its sibling factories here, it
 * takes InvoicesRepository from the invoices feature, together with a ThreadScheduler, from the
 * given scope. A fresh interactor is returned per call.
 */
package com.zalsavel.feature.payments.operations.domain;

import com.zalsavel.feature.invoices.common.domain.InvoicesRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetInvoicePaymentDetailsInteractor__Factory implements Factory<GetInvoicePaymentDetailsInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public GetInvoicePaymentDetailsInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // InvoicesRepository is resolved before ThreadScheduler, matching the constructor's parameter
    // order.
    return new GetInvoicePaymentDetailsInteractor(scope.getInstance(InvoicesRepository.class),scope.getInstance(ThreadScheduler.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Every flag returns false, so the class carries no releasable, scope or singleton annotation.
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
