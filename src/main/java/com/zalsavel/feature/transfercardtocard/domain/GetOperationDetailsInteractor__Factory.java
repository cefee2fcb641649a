/*
 * Provides GetOperationDetailsInteractor to Toothpick: the transfer repository and the thread
 * scheduler are resolved from the target scope, one after the other, and passed to the constructor
 * in that order. Every annotation flag is false, so the type is unscoped and a new interactor is
 * made per request.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetOperationDetailsInteractor__Factory implements Factory<GetOperationDetailsInteractor> {
  @Override
  public GetOperationDetailsInteractor createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    // A throw from either lookup leaves createInstance before the constructor is called.
    com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository transferCardToCardRepository = (com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository) currentScope.getInstance(com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) currentScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetOperationDetailsInteractor(transferCardToCardRepository, threadScheduler);
  }

  // Identity mapping to the caller's scope.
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
