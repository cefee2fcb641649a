/*
 * Creates a CheckClientCanOrderAdditionalCardInteractor from the given scope. It resolves an
 * AdditionalCardsRepository and a ThreadScheduler and passes them to the constructor in that
 * order.
 */
package com.zalsavel.feature.additionalcard.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckClientCanOrderAdditionalCardInteractor__Factory implements Factory<CheckClientCanOrderAdditionalCardInteractor> {
  @Override
  public CheckClientCanOrderAdditionalCardInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so both dependencies resolve from the
    // caller's scope.
    Scope targetScope = getTargetScope(scope);
    AdditionalCardsRepository additionalCardsRepository = targetScope.getInstance(AdditionalCardsRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new CheckClientCanOrderAdditionalCardInteractor(additionalCardsRepository, threadScheduler);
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
    // These flags all return false, so no scope or singleton marking applies, and every
    // createInstance call returns a new interactor.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
