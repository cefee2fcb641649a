/*
 * Creates a ReloadInvoicesInteractor for Toothpick by taking the InvoicesRepository and
 * ThreadScheduler from the requesting scope and passing them to the constructor. All annotation
 * flags report false, so the interactor is given no scope, singleton or releasable binding.
 */
package com.zalsavel.feature.invoices.common.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ReloadInvoicesInteractor__Factory implements Factory<ReloadInvoicesInteractor> {
  @Override
  public ReloadInvoicesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    InvoicesRepository invoicesRepository = targetScope.getInstance(com.zalsavel.feature.invoices.common.domain.InvoicesRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new ReloadInvoicesInteractor(invoicesRepository, threadScheduler);
  }

  /**
   * Returns the scope it receives, so createInstance resolves both dependencies in the scope that
   * asked for the interactor.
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
