/*
 * Constructs a GetServiceInvoicesInteractor from an InvoicesRepository and a ThreadScheduler, both
 * looked up in the requesting Toothpick scope. The factory keeps no state and sets no annotation
 * flag, so every request gets its own interactor. Whether the repository and scheduler it receives
 * are shared depends on how the scope binds them.
 */
package com.zalsavel.feature.invoices.serviceinvoices.domain;

import com.zalsavel.feature.invoices.common.domain.InvoicesRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("rawtypes")
public final class GetServiceInvoicesInteractor__Factory implements Factory<GetServiceInvoicesInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetServiceInvoicesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    InvoicesRepository invoicesRepository = (InvoicesRepository) targetScope.getInstance(InvoicesRepository.class);
    // Both lookups use the scope passed in, because getTargetScope returns it unchanged.
    ThreadScheduler threadScheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    return new GetServiceInvoicesInteractor(invoicesRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
