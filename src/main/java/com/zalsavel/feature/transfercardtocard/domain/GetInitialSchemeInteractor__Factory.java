/*
 * Creates GetInitialSchemeInteractor from two bindings in the requesting scope, the transfer
 * repository and the thread scheduler, passed in that order. Because all annotation flags are
 * false, the injector keeps no instance and calls createInstance each time.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetInitialSchemeInteractor__Factory implements Factory<GetInitialSchemeInteractor> {
  @Override
  public GetInitialSchemeInteractor createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    // If this or the scheduler lookup throws, the exception propagates and nothing is constructed.
    com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository transferCardToCardRepository = (com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository) currentScope.getInstance(com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) currentScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetInitialSchemeInteractor(transferCardToCardRepository, threadScheduler);
  }

  // The scope is not redirected; lookups run where the request was made.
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
