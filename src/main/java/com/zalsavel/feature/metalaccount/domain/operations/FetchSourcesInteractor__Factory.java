/*
 * Builds FetchSourcesInteractor for Toothpick, giving it the MetalOperationsRepository and
 * ThreadScheduler resolved in the scope it receives. getTargetScope hands back that scope
 * unchanged. All five annotation queries answer false, so no scope, singleton or releasable
 * behaviour is declared for the instance.
 */
package com.zalsavel.feature.metalaccount.domain.operations;

import com.zalsavel.feature.metalaccount.domain.MetalOperationsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchSourcesInteractor__Factory implements Factory<FetchSourcesInteractor> {
  @Override
  public FetchSourcesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new FetchSourcesInteractor(targetScope.getInstance(MetalOperationsRepository.class), targetScope.getInstance(ThreadScheduler.class));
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
