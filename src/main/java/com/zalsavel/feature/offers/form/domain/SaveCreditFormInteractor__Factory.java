/*
 * Builds SaveCreditFormInteractor for Toothpick from a ThreadScheduler and a CreditsRepository
 * resolved from the requesting scope, scheduler first.
 */
package com.zalsavel.feature.offers.form.domain;

import com.zalsavel.feature.credit.domain.CreditsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveCreditFormInteractor__Factory implements Factory<SaveCreditFormInteractor> {

  @Override
  public SaveCreditFormInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Unlike SaveCreditFormFieldInteractor, which takes a CreditFormStorage, this one takes a
    // CreditsRepository, so it depends on what the credit feature's repository type resolves to.
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    CreditsRepository creditsRepository = targetScope.getInstance(CreditsRepository.class);
    SaveCreditFormInteractor saveCreditFormInteractor = new SaveCreditFormInteractor(threadScheduler, creditsRepository);
    return saveCreditFormInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope serves as target, so no ancestor scope is chosen for creation.
    return scope;
  }

  /**
   * Every flag is false, giving a new interactor per request.
   */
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
