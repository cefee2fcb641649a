/*
 * Creates a FetchAccumulationsInteractor from an AccumulationsRepository and a ThreadScheduler,
 * both resolved from the scope it is given. A new interactor is returned on every createInstance
 * call.
 */
package com.zalsavel.feature.closeaccount.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchAccumulationsInteractor__Factory implements Factory<FetchAccumulationsInteractor> {
  @Override
  public FetchAccumulationsInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument, so both lookups run on the caller's scope.
    Scope target = getTargetScope(scope);
    // The repository type belongs to the accumulations domain package, so that binding must be
    // reachable from this scope.
    com.zalsavel.feature.accumulations.domain.AccumulationsRepository repository = target.getInstance(com.zalsavel.feature.accumulations.domain.AccumulationsRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler scheduler = target.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new FetchAccumulationsInteractor(
        repository,
        scheduler
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * With every flag false, no scope, singleton or releasable annotation is declared for this
   * class.
   */
  @Override
  public boolean hasScopeAnnotation() {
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
}
