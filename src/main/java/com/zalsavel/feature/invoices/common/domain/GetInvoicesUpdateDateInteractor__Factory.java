/*
 * Creates a GetInvoicesUpdateDateInteractor for Toothpick from the InvoicesRepository and the
 * ThreadScheduler found in the requesting scope. Each annotation flag returns false, so the
 * interactor is declared with no scope, singleton or releasable behaviour.
 */
package com.zalsavel.feature.invoices.common.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetInvoicesUpdateDateInteractor__Factory implements Factory<GetInvoicesUpdateDateInteractor> {
  @Override
  public GetInvoicesUpdateDateInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument untouched, so both getInstance calls below look in the
    // scope that requested the interactor.
    Scope targetScope = getTargetScope(scope);
    InvoicesRepository repository = targetScope.getInstance(com.zalsavel.feature.invoices.common.domain.InvoicesRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetInvoicesUpdateDateInteractor(repository, threadScheduler);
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
