/*
 * Creates a GetDepositCloseDestinationsInteractor for Toothpick. It resolves a ThreadScheduler, a
 * CloseDepositRepository and a BankProductsRepository from the requesting scope and passes them to
 * the constructor in that order. It reads the same three types in the same order as
 * GetOpenAccumulationSourcesInteractor__Factory, and one fewer than the fetch variant.
 */
package com.zalsavel.feature.closedeposit.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class GetDepositCloseDestinationsInteractor__Factory implements Factory<GetDepositCloseDestinationsInteractor> {
  @Override
  public GetDepositCloseDestinationsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The three lookups run in sequence and throw on the first missing binding. Each result sits
    // in an Object local and is cast back at the constructor, so the casts must follow the
    // constructor's parameter order.
    Object parentImpl = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    Object parentImpl_ = (com.zalsavel.feature.closedeposit.domain.CloseDepositRepository) targetScope.getInstance(com.zalsavel.feature.closedeposit.domain.CloseDepositRepository.class);
    Object parentImpl__ = (com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository) targetScope.getInstance(com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository.class);
    GetDepositCloseDestinationsInteractor target = new GetDepositCloseDestinationsInteractor((com.zalsavel.legacy.domain.execution.ThreadScheduler) parentImpl, (com.zalsavel.feature.closedeposit.domain.CloseDepositRepository) parentImpl_, (com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository) parentImpl__);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // All annotation flags are false, so no instance is cached and each injection calls
  // createInstance again.
  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
