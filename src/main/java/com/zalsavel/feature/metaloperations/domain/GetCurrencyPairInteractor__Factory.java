/*
 * Builds a GetCurrencyPairInteractor from a ThreadScheduler and a MetalOperationsRepository
 * resolved in the requesting scope. Unlike the sibling interactor factories, it resolves the
 * scheduler first and passes it as the first constructor argument. Every flag method returns
 * false.
 */
package com.zalsavel.feature.metaloperations.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCurrencyPairInteractor__Factory implements Factory<GetCurrencyPairInteractor> {
  @Override
  public GetCurrencyPairInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scheduler comes first here because this constructor takes it first. Swapping the two
    // arguments fails to compile, since their types differ.
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    MetalOperationsRepository metalOperationsRepository =
        targetScope.getInstance(MetalOperationsRepository.class);
    return new GetCurrencyPairInteractor(threadScheduler, metalOperationsRepository);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Returning the incoming scope keeps creation in the requesting scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
