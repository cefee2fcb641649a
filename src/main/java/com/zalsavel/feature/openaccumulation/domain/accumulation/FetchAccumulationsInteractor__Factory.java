/*
 * Creates a FetchAccumulationsInteractor for Toothpick. It takes an AccumulationsRepository from
 * another feature's domain package and a ThreadScheduler, both resolved from the requesting scope,
 * and returns a new interactor on every call.
 */
package com.zalsavel.feature.openaccumulation.domain.accumulation;

import com.zalsavel.feature.accumulations.domain.AccumulationsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchAccumulationsInteractor__Factory implements Factory<FetchAccumulationsInteractor> {
  @Override
  public FetchAccumulationsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository type is imported from the accumulations feature, so the requesting scope must
    // be able to supply it.
    AccumulationsRepository accumulationsRepository = targetScope.getInstance(AccumulationsRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new FetchAccumulationsInteractor(accumulationsRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope is returned as given, so both lookups use the caller's scope.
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
    // No singleton or scope flag is set, so Toothpick never reuses a previous instance.
    return false;
  }
}
