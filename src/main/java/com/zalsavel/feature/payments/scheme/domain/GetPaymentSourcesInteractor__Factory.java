/*
 * Assembles a GetPaymentSourcesInteractor from a ThreadScheduler, a PaymentSchemeRepository and a
 * BankProductsRepository, all resolved in the requesting Toothpick scope and passed on in that
 * order. The scope is used unchanged and every flag method answers false, so no scope, singleton
 * or releasable handling is declared.
 */
package com.zalsavel.feature.payments.scheme.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetPaymentSourcesInteractor__Factory implements Factory<GetPaymentSourcesInteractor> {
  @Override
  public GetPaymentSourcesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scheduler is looked up first to match the constructor; if any of the three lookups
    // fails, no interactor is built.
    Object param1 = targetScope.getInstance(ThreadScheduler.class);
    Object param2 = targetScope.getInstance(PaymentSchemeRepository.class);
    Object param3 = targetScope.getInstance(BankProductsRepository.class);
    return new GetPaymentSourcesInteractor((ThreadScheduler) param1, (PaymentSchemeRepository) param2, (BankProductsRepository) param3);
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
