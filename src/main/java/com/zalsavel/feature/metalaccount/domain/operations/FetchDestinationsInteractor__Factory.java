/*
 * Builds FetchDestinationsInteractor for Toothpick from the MetalOperationsRepository and
 * ThreadScheduler found in the requested scope. getTargetScope returns its argument, so both
 * dependencies come from the caller's bindings. Every annotation flag reports false, and the
 * factory therefore declares no scoping, singleton or releasable handling for the interactor.
 */
package com.zalsavel.feature.metalaccount.domain.operations;

import com.zalsavel.feature.metalaccount.domain.MetalOperationsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchDestinationsInteractor__Factory implements Factory<FetchDestinationsInteractor> {
  @Override
  public FetchDestinationsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new FetchDestinationsInteractor(targetScope.getInstance(MetalOperationsRepository.class), targetScope.getInstance(ThreadScheduler.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
