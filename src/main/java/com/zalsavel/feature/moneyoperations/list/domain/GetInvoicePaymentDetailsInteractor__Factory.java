/*
 * Constructs a GetInvoicePaymentDetailsInteractor for Toothpick from two scope lookups, the
 * repository and then the thread scheduler, handed to the constructor in that order.
 */
package com.zalsavel.feature.moneyoperations.list.domain;

import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetInvoicePaymentDetailsInteractor__Factory implements Factory<GetInvoicePaymentDetailsInteractor> {
  @Override
  public GetInvoicePaymentDetailsInteractor createInstance(Scope scope) {
    // The lookup scope is whatever getTargetScope yields, which is the same scope passed in here.
    Scope targetScope = getTargetScope(scope);
    MoneyOperationsRepository repository = targetScope.getInstance(MoneyOperationsRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetInvoicePaymentDetailsInteractor(repository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Each flag method in this class returns false, so Toothpick sees no singleton, releasable or
   * scope marking and treats the interactor as unscoped.
   */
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
