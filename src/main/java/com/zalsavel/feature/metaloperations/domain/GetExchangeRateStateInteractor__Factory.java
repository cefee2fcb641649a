/*
 * Builds a GetExchangeRateStateInteractor by looking up a MetalOperationsRepository and a
 * ThreadScheduler in the requesting scope and handing them to the constructor, repository first.
 * The factory sets no singleton, releasable or scope flag.
 */
package com.zalsavel.feature.metaloperations.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetExchangeRateStateInteractor__Factory implements Factory<GetExchangeRateStateInteractor> {
  @Override
  public GetExchangeRateStateInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is resolved under its interface key, so the caller's bindings choose its
    // implementation.
    MetalOperationsRepository metalOperationsRepository =
        targetScope.getInstance(MetalOperationsRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetExchangeRateStateInteractor(metalOperationsRepository, threadScheduler);
  }

  /**
   * False leaves caching to the binding, so this factory builds a fresh interactor each time it is
   * called.
   */
  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
