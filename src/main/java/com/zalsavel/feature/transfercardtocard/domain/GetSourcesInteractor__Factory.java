/*
 * Provides GetSourcesInteractor to the injector: createInstance reads the transfer repository and
 * then the thread scheduler from the target scope and passes them to the constructor in that
 * order. The five flag methods all return false, so the interactor is unscoped and each request
 * builds a fresh one.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetSourcesInteractor__Factory implements Factory<GetSourcesInteractor> {
  @Override
  public GetSourcesInteractor createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    // If either lookup throws, the exception propagates and the constructor is not reached.
    com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository transferCardToCardRepository = (com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository) currentScope.getInstance(com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) currentScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetSourcesInteractor(transferCardToCardRepository, threadScheduler);
  }

  // Returns its argument, so lookups run in the requesting scope.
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
