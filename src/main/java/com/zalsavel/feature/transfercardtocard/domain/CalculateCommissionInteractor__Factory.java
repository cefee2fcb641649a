/*
 * Provides CalculateCommissionInteractor to Toothpick. createInstance fetches the transfer
 * repository and then the thread scheduler from the target scope and passes them to the
 * constructor in that order. The five flag methods all return false, so the interactor is unscoped
 * and rebuilt on every request.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CalculateCommissionInteractor__Factory implements Factory<CalculateCommissionInteractor> {
  @Override
  public CalculateCommissionInteractor createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    // Both lookups happen before construction, so if either one throws, no interactor is created.
    com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository transferCardToCardRepository = (com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository) currentScope.getInstance(com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) currentScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new CalculateCommissionInteractor(transferCardToCardRepository, threadScheduler);
  }

  // Returns the argument, so dependencies come from whichever scope asked for the interactor.
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
