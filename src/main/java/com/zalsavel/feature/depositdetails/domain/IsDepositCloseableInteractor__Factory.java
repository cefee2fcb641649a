/*
 * Builds an IsDepositCloseableInteractor from four dependencies resolved in the calling scope: a
 * scheduler, the bank products repository, the deposit details repository and the
 * RegistrationFeature. Because getTargetScope hands back the same scope and every flag is false,
 * each request resolves these again and returns a new interactor.
 */
package com.zalsavel.feature.depositdetails.domain;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class IsDepositCloseableInteractor__Factory implements Factory<IsDepositCloseableInteractor> {
  @Override
  public IsDepositCloseableInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler scheduler = targetScope.getInstance(ThreadScheduler.class);
    BankProductsRepository bankProductsRepository = targetScope.getInstance(BankProductsRepository.class);
    DepositDetailsRepository depositsRepository = targetScope.getInstance(DepositDetailsRepository.class);
    // RegistrationFeature is the only dependency here that does not come from the deposit or
    // legacy packages, so the scope must also provide it, or creation fails at this lookup.
    RegistrationFeature feature = targetScope.getInstance(RegistrationFeature.class);
    // The argument order matches the constructor: scheduler, bank products repository, deposit
    // details repository, feature.
    return new IsDepositCloseableInteractor(scheduler, bankProductsRepository, depositsRepository, feature);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
