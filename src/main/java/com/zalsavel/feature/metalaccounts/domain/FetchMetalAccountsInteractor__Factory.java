/*
 * Builds a FetchMetalAccountsInteractor for Toothpick by pulling a MetalAccountsRepository and a
 * ThreadScheduler from the requesting scope. Every annotation flag is false, so the class is
 * unscoped and a new instance is made per request.
 */
package com.zalsavel.feature.metalaccounts.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchMetalAccountsInteractor__Factory implements Factory<FetchMetalAccountsInteractor> {

  @Override
  public FetchMetalAccountsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments are positional and must match the constructor's parameter order.
    return new FetchMetalAccountsInteractor(targetScope.getInstance(MetalAccountsRepository.class), targetScope.getInstance(ThreadScheduler.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
