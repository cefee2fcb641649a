/*
 * Supplies GetCardIssuerCountryInteractor to the injector. createInstance resolves the transfer
 * repository and the thread scheduler from the requesting scope, in constructor order, and passes
 * both on. Since all five flags are false, the type stays unscoped and each request constructs a
 * new interactor.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetCardIssuerCountryInteractor__Factory implements Factory<GetCardIssuerCountryInteractor> {
  @Override
  public GetCardIssuerCountryInteractor createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository transferCardToCardRepository = (com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository) currentScope.getInstance(com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository.class);
    // Reached only after the repository lookup returns; a throw from either lookup leaves no
    // interactor.
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) currentScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetCardIssuerCountryInteractor(transferCardToCardRepository, threadScheduler);
  }

  // Returns the scope unchanged.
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
