/*
 * Creates a GetInvoicePaymentDetailsInteractor for Toothpick by resolving an InvoicesRepository
 * and a ThreadScheduler from the requesting scope and handing them to its constructor. With every
 * annotation flag false, the interactor carries no scope, singleton or releasable behaviour.
 */
package com.zalsavel.feature.invoices.common.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetInvoicePaymentDetailsInteractor__Factory implements Factory<GetInvoicePaymentDetailsInteractor> {
  @Override
  public GetInvoicePaymentDetailsInteractor createInstance(Scope scope) {
    // The target scope is the caller's own scope, so the repository and scheduler must both be
    // available there.
    Scope targetScope = getTargetScope(scope);
    InvoicesRepository repository = targetScope.getInstance(com.zalsavel.feature.invoices.common.domain.InvoicesRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetInvoicePaymentDetailsInteractor(repository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
}
