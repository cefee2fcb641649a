/*
 * Builds GetCardholderNameInteractor for Toothpick from a ReissueRepository and a ThreadScheduler
 * found in the requesting scope. This is the same pair of dependencies that
 * SetCardholderNameInteractor__Factory resolves.
 */
package com.zalsavel.feature.cardreissue.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GetCardholderNameInteractor__Factory implements Factory<GetCardholderNameInteractor> {
  @Override public GetCardholderNameInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ReissueRepository reissueRepository = (ReissueRepository) targetScope.getInstance(ReissueRepository.class);
    ThreadScheduler threadScheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    return new GetCardholderNameInteractor(reissueRepository, threadScheduler);
  }

  /**
   * Identity scope: resolution starts from the caller's scope rather than from a named one.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * The interactor is not a singleton, so each request yields a new instance.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
