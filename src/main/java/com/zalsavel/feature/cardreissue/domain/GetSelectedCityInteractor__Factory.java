/*
 * Builds GetSelectedCityInteractor for Toothpick from a ThreadScheduler and a ReissueRepository
 * taken from the requesting scope.
 */
package com.zalsavel.feature.cardreissue.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GetSelectedCityInteractor__Factory implements Factory<GetSelectedCityInteractor> {
  /**
   * Unlike the neighbouring factories, the scheduler is resolved first here, because this
   * constructor takes it as its first parameter. Keep the two in step if either one changes.
   */
  @Override public GetSelectedCityInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    ReissueRepository reissueRepository = (ReissueRepository) targetScope.getInstance(ReissueRepository.class);
    return new GetSelectedCityInteractor(threadScheduler, reissueRepository);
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
   * There is no singleton caching, so each request builds a new interactor.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
