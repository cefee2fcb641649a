/*
 * Provides GetDestinationsInteractor for Toothpick by reading the transfer repository and the
 * thread scheduler from the target scope and handing them to the constructor in that order. The
 * flag methods all return false, so the interactor is unscoped and not shared.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetDestinationsInteractor__Factory implements Factory<GetDestinationsInteractor> {
  @Override
  public GetDestinationsInteractor createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    // Each lookup goes through currentScope, which here is the caller's scope because
    // getTargetScope returns its argument.
    com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository transferCardToCardRepository = (com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository) currentScope.getInstance(com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) currentScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetDestinationsInteractor(transferCardToCardRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  // False, so a second request yields a second interactor rather than the first.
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
