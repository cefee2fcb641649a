/*
 * Creates a GetOpenAccumulationSourcesInteractor for Toothpick. It pulls a ThreadScheduler, a
 * CloseDepositRepository and a BankProductsRepository from the requesting scope and passes them to
 * the constructor in that order. getTargetScope hands back the scope it receives, so the bindings
 * are found there or in its parent scopes.
 */
package com.zalsavel.feature.closedeposit.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class GetOpenAccumulationSourcesInteractor__Factory implements Factory<GetOpenAccumulationSourcesInteractor> {
  @Override
  public GetOpenAccumulationSourcesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups run top to bottom, and a missing binding makes Toothpick throw before construction.
    // The Object locals are cast back at the constructor, so the cast types must match the
    // parameters position by position.
    Object parentImpl = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    Object parentImpl_ = (com.zalsavel.feature.closedeposit.domain.CloseDepositRepository) targetScope.getInstance(com.zalsavel.feature.closedeposit.domain.CloseDepositRepository.class);
    Object parentImpl__ = (com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository) targetScope.getInstance(com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository.class);
    GetOpenAccumulationSourcesInteractor target = new GetOpenAccumulationSourcesInteractor((com.zalsavel.legacy.domain.execution.ThreadScheduler) parentImpl, (com.zalsavel.feature.closedeposit.domain.CloseDepositRepository) parentImpl_, (com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository) parentImpl__);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // Every flag returns false. Toothpick therefore treats the interactor as unscoped and
  // non-singleton and builds a new one per request.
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
