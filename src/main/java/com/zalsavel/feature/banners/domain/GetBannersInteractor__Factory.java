/*
 * Toothpick factory for GetBannersInteractor. It resolves a BannersRepository and then a
 * ThreadScheduler from the requesting scope and passes them to the constructor. All flag methods
 * return false, so the interactor is not cached as a singleton and each injection gets a new one.
 */
package com.zalsavel.feature.banners.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetBannersInteractor__Factory implements Factory<GetBannersInteractor> {
  @Override
  public GetBannersInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    Object param1 = scope.getInstance(BannersRepository.class);
    Object param2 = scope.getInstance(ThreadScheduler.class);
    return new GetBannersInteractor((BannersRepository) param1, (ThreadScheduler) param2);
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution starts at the caller's scope, since no other target scope is chosen.
    return scope;
  }
}
