/*
 * Produces CompensateTransactionInteractor instances by resolving a CompensationRepository and a
 * ThreadScheduler from the scope that requests the interactor. Because none of the annotation
 * queries returns true, Toothpick builds a new interactor per request instead of sharing one.
 */
package com.zalsavel.feature.spendbonuses.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class CompensateTransactionInteractor__Factory implements Factory<CompensateTransactionInteractor> {
  @Override
  public CompensateTransactionInteractor createInstance(Scope scope) {
    Scope toothpick_injector_scope = getTargetScope(scope);
    // The repository is resolved before the scheduler, and an exception from either lookup stops
    // construction before the constructor is called.
    return new CompensateTransactionInteractor(toothpick_injector_scope.getInstance(CompensationRepository.class), toothpick_injector_scope.getInstance(ThreadScheduler.class));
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
  public boolean hasScopeAnnotation() {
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
