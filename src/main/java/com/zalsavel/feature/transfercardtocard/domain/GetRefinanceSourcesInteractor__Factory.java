/*
 * Creates GetRefinanceSourcesInteractor from the transfer repository and the thread scheduler
 * bound in the requesting scope, passed to the constructor in declaration order. With all five
 * flags false, the injector neither caches nor scopes the result.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetRefinanceSourcesInteractor__Factory implements Factory<GetRefinanceSourcesInteractor> {
  @Override
  public GetRefinanceSourcesInteractor createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    // Both dependencies are resolved eagerly here, before the interactor exists; an exception from
    // either lookup surfaces from this method.
    com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository transferCardToCardRepository = (com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository) currentScope.getInstance(com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) currentScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetRefinanceSourcesInteractor(transferCardToCardRepository, threadScheduler);
  }

  // No redirection: the caller's scope is searched.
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
