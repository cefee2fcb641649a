/*
 * Builds SendCreditFormInteractor for Toothpick from four values fetched out of the scope it is
 * given, passed in the order the constructor takes them. One of them,
 * CompleteCreditFormInteractor, is itself resolved through Toothpick, so building this object can
 * also build that one with its own dependencies from the same scope. All annotation flags return
 * false, and the target scope is the incoming one.
 */
package com.zalsavel.feature.offers.send.domain;

import com.zalsavel.feature.credit.domain.CreditsRepository;
import com.zalsavel.legacy.data.storage.CreditFormStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SendCreditFormInteractor__Factory implements Factory<SendCreditFormInteractor> {
  @Override
  public SendCreditFormInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    CreditsRepository creditsRepository = (CreditsRepository) targetScope.getInstance(CreditsRepository.class);
    CreditFormStorage creditFormStorage = (CreditFormStorage) targetScope.getInstance(CreditFormStorage.class);
    // When this type has no explicit binding, resolving it runs its own factory against the same
    // scope, which repeats the ThreadScheduler and CreditsRepository lookups made above.
    CompleteCreditFormInteractor completeCreditFormInteractor = (CompleteCreditFormInteractor) targetScope.getInstance(CompleteCreditFormInteractor.class);
    SendCreditFormInteractor sendCreditFormInteractor = new SendCreditFormInteractor(threadScheduler, creditsRepository, creditFormStorage, completeCreditFormInteractor);
    return sendCreditFormInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
