/*
 * Creates a FetchDepositCloseDestinationsInteractor for Toothpick from four dependencies in the
 * requesting scope: a ThreadScheduler, a CloseDepositRepository, a BankProductsRepository and a
 * RegistrationFeature. Here the scheduler comes first in the constructor, unlike in the
 * close-deposit interactor factories. getTargetScope returns the caller's scope, so all four are
 * resolved there or in its parents.
 */
package com.zalsavel.feature.closedeposit.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class FetchDepositCloseDestinationsInteractor__Factory implements Factory<FetchDepositCloseDestinationsInteractor> {
  @Override
  public FetchDepositCloseDestinationsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups happen in the listed order. If a type has no binding, Toothpick throws at that
    // lookup and nothing is constructed. The Object-typed locals are cast back at the constructor
    // call, so each cast must match the parameter in the same position.
    Object parentImpl = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    Object parentImpl_ = (com.zalsavel.feature.closedeposit.domain.CloseDepositRepository) targetScope.getInstance(com.zalsavel.feature.closedeposit.domain.CloseDepositRepository.class);
    Object parentImpl__ = (com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository) targetScope.getInstance(com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository.class);
    // RegistrationFeature is the one dependency that
    // GetDepositCloseDestinationsInteractor__Factory does not also read.
    Object parentImpl___ = (com.zalsavel.feature.api.registration.RegistrationFeature) targetScope.getInstance(com.zalsavel.feature.api.registration.RegistrationFeature.class);
    FetchDepositCloseDestinationsInteractor target = new FetchDepositCloseDestinationsInteractor((com.zalsavel.legacy.domain.execution.ThreadScheduler) parentImpl, (com.zalsavel.feature.closedeposit.domain.CloseDepositRepository) parentImpl_, (com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository) parentImpl__, (com.zalsavel.feature.api.registration.RegistrationFeature) parentImpl___);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // Every flag returns false, so Toothpick builds a new interactor each time one is injected
  // instead of reusing one.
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
