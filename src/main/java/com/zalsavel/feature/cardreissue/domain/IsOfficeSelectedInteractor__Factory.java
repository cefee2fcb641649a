/*
 * Provides IsOfficeSelectedInteractor to Toothpick by resolving a ReissueRepository and a
 * ThreadScheduler from the requesting scope and passing them to the constructor.
 */
package com.zalsavel.feature.cardreissue.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class IsOfficeSelectedInteractor__Factory implements Factory<IsOfficeSelectedInteractor> {
  /**
   * If either lookup throws, the exception leaves this method and no interactor is built.
   */
  @Override public IsOfficeSelectedInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ReissueRepository reissueRepository = (ReissueRepository) targetScope.getInstance(ReissueRepository.class);
    ThreadScheduler threadScheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    return new IsOfficeSelectedInteractor(reissueRepository, threadScheduler);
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
   * Together with the other false flags, this makes the interactor unscoped and recreated on every
   * injection.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
