/*
 * Builds a GetPaymentSourcesInteractor for Toothpick from a ThreadScheduler, the autopayment
 * repository and the bank products repository, each resolved in the requesting scope. Since every
 * annotation flag is false, the interactor is created fresh on each request and not tied to a
 * scope.
 */
package com.zalsavel.feature.createproviderautopayment.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetPaymentSourcesInteractor__Factory implements Factory<GetPaymentSourcesInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public GetPaymentSourcesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Unlike the other interactor factories here, the scheduler is fetched and passed first,
    // because this constructor takes it as its first parameter.
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler29 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    com.zalsavel.feature.createproviderautopayment.data.CreateProviderAutopaymentRepository createProviderAutopaymentRepository30 = targetScope.getInstance(com.zalsavel.feature.createproviderautopayment.data.CreateProviderAutopaymentRepository.class);
    com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository bankProductsRepository31 = targetScope.getInstance(com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository.class);
    // All three argument types are unrelated, so passing them in the wrong order would not
    // compile.
    return new GetPaymentSourcesInteractor(threadScheduler29, createProviderAutopaymentRepository30, bankProductsRepository31);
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
