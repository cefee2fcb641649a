/*
 * Creates a GetAdditionalCardsInfoInteractor by resolving an AdditionalCardsRepository and a
 * ThreadScheduler from the given scope. It passes them to the constructor in that order.
 */
package com.zalsavel.feature.additionalcard.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAdditionalCardsInfoInteractor__Factory implements Factory<GetAdditionalCardsInfoInteractor> {
  @Override
  public GetAdditionalCardsInfoInteractor createInstance(Scope scope) {
    // The target scope is the caller's scope, so it supplies the same repository binding that the
    // other additional-card interactors request.
    Scope targetScope = getTargetScope(scope);
    AdditionalCardsRepository additionalCardsRepository = targetScope.getInstance(AdditionalCardsRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetAdditionalCardsInfoInteractor(additionalCardsRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // All flags return false, so the container applies no scope or singleton rule, and a new
    // interactor is made on every request.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
