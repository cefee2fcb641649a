/*
 * Builds a GetPaymentSourcesInteractor for Toothpick from three dependencies fetched from the
 * given scope: a ThreadScheduler, a CreateTemplateRepository and a BankProductsRepository. The
 * factory adds no logic beyond lookup and construction. Its annotation flags all return false, so
 * the interactor is not reported as scoped, releasable or singleton.
 */
package com.zalsavel.feature.templates.create.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetPaymentSourcesInteractor__Factory implements Factory<GetPaymentSourcesInteractor> {
  @SuppressWarnings("CyclomaticComplexity")
  @Override
  public GetPaymentSourcesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Here the scheduler is fetched first, since this constructor takes it as its first parameter,
    // unlike the other interactors in this package that take one.
    Object parentImpl = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    Object parentImpl_ = (com.zalsavel.feature.templates.create.data.CreateTemplateRepository) targetScope.getInstance(com.zalsavel.feature.templates.create.data.CreateTemplateRepository.class);
    Object parentImpl__ = (com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository) targetScope.getInstance(com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository.class);
    GetPaymentSourcesInteractor getPaymentSourcesInteractor = new GetPaymentSourcesInteractor((com.zalsavel.legacy.domain.execution.ThreadScheduler) parentImpl, (com.zalsavel.feature.templates.create.data.CreateTemplateRepository) parentImpl_, (com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository) parentImpl__);
    return getPaymentSourcesInteractor;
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
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
