/*
 * Creates GetCardReissueInfoInteractor for Toothpick by resolving a ReissueRepository and a
 * ThreadScheduler from the requesting scope.
 */
package com.zalsavel.feature.cardreissue.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GetCardReissueInfoInteractor__Factory implements Factory<GetCardReissueInfoInteractor> {
  /**
   * The repository is fetched first and the scheduler second, matching the constructor's parameter
   * order. If either lookup throws, nothing is constructed.
   */
  @Override public GetCardReissueInfoInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ReissueRepository reissueRepository = (ReissueRepository) targetScope.getInstance(ReissueRepository.class);
    ThreadScheduler threadScheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    return new GetCardReissueInfoInteractor(reissueRepository, threadScheduler);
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
   * False here, as in the other flag methods, means no caching: every injection of this interactor
   * gets a new object.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
