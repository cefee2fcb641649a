/*
 * Builds GetCreditDetailsInteractor from the card feature's repository and the thread scheduler,
 * both resolved from the requesting scope. It takes the card repository rather than the transfer
 * repository. All flags are false, so nothing is cached.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetCreditDetailsInteractor__Factory implements Factory<GetCreditDetailsInteractor> {
  @Override
  public GetCreditDetailsInteractor createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    // Resolved before the scheduler; if either lookup throws, the constructor never runs.
    com.zalsavel.feature.card.domain.CardRepository cardRepository = (com.zalsavel.feature.card.domain.CardRepository) currentScope.getInstance(com.zalsavel.feature.card.domain.CardRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) currentScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetCreditDetailsInteractor(cardRepository, threadScheduler);
  }

  // Identity: the lookup scope is the caller's scope.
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
