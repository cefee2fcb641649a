/*
 * Builds GetMetalAccountLiveInteractor for Toothpick from a MetalAccountRepository and a
 * ThreadScheduler found in the requested scope. getTargetScope returns that scope unchanged, so
 * both lookups happen there. Every annotation query answers false, which leaves the instance
 * unscoped and neither singleton nor releasable.
 */
package com.zalsavel.feature.metalaccount.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetMetalAccountLiveInteractor__Factory implements Factory<GetMetalAccountLiveInteractor> {
  @Override
  public GetMetalAccountLiveInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new GetMetalAccountLiveInteractor(targetScope.getInstance(MetalAccountRepository.class), targetScope.getInstance(ThreadScheduler.class));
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
