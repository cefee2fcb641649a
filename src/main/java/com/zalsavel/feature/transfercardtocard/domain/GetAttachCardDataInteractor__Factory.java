/*
 * Creates GetAttachCardDataInteractor from the transfer repository found in the requesting scope;
 * the interactor needs nothing else. Every flag method reports false.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetAttachCardDataInteractor__Factory implements Factory<GetAttachCardDataInteractor> {
  @Override
  public GetAttachCardDataInteractor createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    // The repository is resolved at creation time, so the interactor receives whatever binding the
    // scope holds at that moment.
    com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository transferCardToCardRepository = (com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository) currentScope.getInstance(com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository.class);
    return new GetAttachCardDataInteractor(transferCardToCardRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // With no releasable, singleton or scope marking, the injector builds a fresh interactor per
  // request.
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
