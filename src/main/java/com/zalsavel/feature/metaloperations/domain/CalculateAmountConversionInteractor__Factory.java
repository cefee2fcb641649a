/*
 * Builds a CalculateAmountConversionInteractor from a MetalOperationsRepository and a
 * ThreadScheduler resolved in the requesting scope. The repository is passed first and the
 * scheduler second, matching the constructor's order. No singleton, releasable or scope flag is
 * set.
 */
package com.zalsavel.feature.metaloperations.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class CalculateAmountConversionInteractor__Factory implements Factory<CalculateAmountConversionInteractor> {
  @Override
  public CalculateAmountConversionInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is requested by its interface type, so the implementation used depends on how
    // that key is bound in the scope chain.
    MetalOperationsRepository metalOperationsRepository =
        targetScope.getInstance(MetalOperationsRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new CalculateAmountConversionInteractor(metalOperationsRepository, threadScheduler);
  }

  /**
   * False means this factory does not ask Toothpick to cache the interactor, so a new one is built
   * on each request through it.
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
