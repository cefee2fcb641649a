/*
 * Creates SetCardholderNameInteractor for Toothpick from a ReissueRepository and a ThreadScheduler
 * resolved in the requesting scope. This is the same pair that
 * GetCardholderNameInteractor__Factory uses.
 */
package com.zalsavel.feature.cardreissue.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SetCardholderNameInteractor__Factory implements Factory<SetCardholderNameInteractor> {
  /**
   * The repository is resolved first and the scheduler second, matching the constructor's
   * parameters.
   */
  @Override public SetCardholderNameInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ReissueRepository reissueRepository = (ReissueRepository) targetScope.getInstance(ReissueRepository.class);
    ThreadScheduler threadScheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    return new SetCardholderNameInteractor(reissueRepository, threadScheduler);
  }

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
   * False, so the injector creates a new instance for every request.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
