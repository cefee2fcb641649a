/*
 * Supplies CalculateCommissionInteractor to Toothpick. It resolves a CardRefinanceRepository and a
 * ThreadScheduler from the requesting scope and passes them to the constructor in that order.
 * Every flag is false, so each request builds a new interactor.
 */
package com.zalsavel.feature.cardrefinance.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class CalculateCommissionInteractor__Factory implements Factory<CalculateCommissionInteractor> {
  @Override
  public CalculateCommissionInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is requested through its domain type, so the scope's binding for
    // CardRefinanceRepository decides which implementation the interactor gets.
    CardRefinanceRepository cardRefinanceRepository = targetScope.getInstance(CardRefinanceRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new CalculateCommissionInteractor(cardRefinanceRepository, threadScheduler);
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
