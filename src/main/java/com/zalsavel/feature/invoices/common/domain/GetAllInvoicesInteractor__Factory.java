/*
 * Creates a GetAllInvoicesInteractor for Toothpick by fetching the InvoicesRepository and the
 * ThreadScheduler from the requesting scope and passing them to the constructor. All annotation
 * flags are false, so the interactor gets no scope, singleton or releasable binding.
 */
package com.zalsavel.feature.invoices.common.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAllInvoicesInteractor__Factory implements Factory<GetAllInvoicesInteractor> {
  @Override
  public GetAllInvoicesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    InvoicesRepository invoicesRepository = targetScope.getInstance(com.zalsavel.feature.invoices.common.domain.InvoicesRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetAllInvoicesInteractor(invoicesRepository, threadScheduler);
  }

  /**
   * Returns the incoming scope as is, which makes createInstance resolve both dependencies in the
   * scope that asked for the interactor.
   */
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
