/*
 * Constructs a GetCreditDetailsInteractor for Toothpick from a CardRepository and a
 * ThreadScheduler resolved in the requesting scope. All flags are false and the incoming scope is
 * the target, so each request builds a new instance.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCreditDetailsInteractor__Factory implements Factory<com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetCreditDetailsInteractor> {
  /**
   * This factory lets you get an instance of {@code GetCreditDetailsInteractor} via a Scope.
   */
  @Override
  public com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetCreditDetailsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This interactor depends on the card feature's CardRepository rather than on
    // InternalTransferAutopaymentRepository, so the card binding is the one the scope has to
    // resolve here.
    com.zalsavel.feature.card.domain.CardRepository cardRepository = targetScope.getInstance(com.zalsavel.feature.card.domain.CardRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetCreditDetailsInteractor getCreditDetailsInteractor = new com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetCreditDetailsInteractor(cardRepository, threadScheduler);
    return getCreditDetailsInteractor;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * The same scope is handed back, so the card repository lookup is not redirected to another
   * scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
