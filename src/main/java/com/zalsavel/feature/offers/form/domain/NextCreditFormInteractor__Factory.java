/*
 * Builds NextCreditFormInteractor for Toothpick from three dependencies taken from the requesting
 * scope: a ThreadScheduler, a CreditsRepository and a CreditFormStorage.
 */
package com.zalsavel.feature.offers.form.domain;

import com.zalsavel.feature.credit.domain.CreditsRepository;
import com.zalsavel.legacy.data.storage.CreditFormStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class NextCreditFormInteractor__Factory implements Factory<NextCreditFormInteractor> {

  @Override
  public NextCreditFormInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The three lookups run in this order and all finish before the constructor is called, so a
    // failing lookup leaves no partly built interactor.
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    CreditsRepository creditsRepository = targetScope.getInstance(CreditsRepository.class);
    CreditFormStorage creditFormStorage = targetScope.getInstance(CreditFormStorage.class);
    // Order matters here: scheduler, repository, then storage, matching the constructor's
    // parameters.
    NextCreditFormInteractor nextCreditFormInteractor = new NextCreditFormInteractor(threadScheduler, creditsRepository, creditFormStorage);
    return nextCreditFormInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution and creation both stay in the requesting scope.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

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
}
