/*
 * Builds GetRepeat3DSResultInteractor around the transfer repository bound in the requesting
 * scope; unlike several factories here, it takes no scheduler. All flag methods return false.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetRepeat3DSResultInteractor__Factory implements Factory<GetRepeat3DSResultInteractor> {
  @Override
  public GetRepeat3DSResultInteractor createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    // Resolved from currentScope, which equals the scope passed in because getTargetScope returns
    // it unchanged.
    com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository transferCardToCardRepository = (com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository) currentScope.getInstance(com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository.class);
    return new GetRepeat3DSResultInteractor(transferCardToCardRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  // False, so the injector runs createInstance anew for every request and no two callers share an
  // interactor.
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
