/*
 * Creates a FetchMultiDepositInteractor for Toothpick. It resolves a MultiDepositRepository and a
 * ThreadScheduler from the requesting scope and passes both, in that order, to the constructor.
 */
package com.zalsavel.feature.multideposit.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchMultiDepositInteractor__Factory implements Factory<FetchMultiDepositInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public FetchMultiDepositInteractor createInstance(Scope scope) {
    // getTargetScope returns the given scope unchanged, so both dependencies are looked up in the
    // requesting scope and its parents rather than in a fixed scope.
    Scope targetScope = getTargetScope(scope);
    MultiDepositRepository repository = (com.zalsavel.feature.multideposit.domain.MultiDepositRepository) targetScope.getInstance(com.zalsavel.feature.multideposit.domain.MultiDepositRepository.class);
    // The scheduler is resolved after the repository, and if either lookup fails no interactor is
    // built.
    ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new FetchMultiDepositInteractor(repository, threadScheduler);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
