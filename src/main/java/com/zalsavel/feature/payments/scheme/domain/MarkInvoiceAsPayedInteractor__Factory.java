/*
 * Creates a MarkInvoiceAsPayedInteractor for Toothpick from an invoices repository and a thread
 * scheduler, both resolved in the scope the request comes from.
 */
package com.zalsavel.feature.payments.scheme.domain;

import com.zalsavel.feature.invoices.common.domain.InvoicesRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class MarkInvoiceAsPayedInteractor__Factory implements Factory<MarkInvoiceAsPayedInteractor> {
  /**
   * Resolves the repository first and the scheduler second, then passes them to the constructor in
   * that order. Nothing here catches a failure from getInstance, so it propagates and no
   * half-built interactor is returned.
   */
  @Override
  public MarkInvoiceAsPayedInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    InvoicesRepository invoicesRepository = targetScope.getInstance(InvoicesRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new MarkInvoiceAsPayedInteractor(invoicesRepository, threadScheduler);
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
   * With every flag false, Toothpick creates a fresh instance for each request.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
