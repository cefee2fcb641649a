/*
 * Builds FetchAtmsAndOfficesInteractor for the Toothpick injector. It obtains an
 * AtmsAndOfficesRepository and a ThreadScheduler from the requesting scope and passes them to the
 * constructor.
 */
package com.zalsavel.feature.atmsandoffices.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchAtmsAndOfficesInteractor__Factory implements Factory<FetchAtmsAndOfficesInteractor> {
  @Override
  public FetchAtmsAndOfficesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Dependencies are resolved left to right, repository then scheduler, matching the
    // constructor's parameters.
    return new FetchAtmsAndOfficesInteractor(
        targetScope.getInstance(AtmsAndOfficesRepository.class),
        targetScope.getInstance(ThreadScheduler.class)
        );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This flag and the next four all return false, leaving the interactor unscoped, not singleton
   * and not releasable.
   */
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
