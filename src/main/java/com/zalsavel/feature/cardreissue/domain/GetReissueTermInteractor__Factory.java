/*
 * Creates GetReissueTermInteractor for Toothpick from a CardRepository and a ThreadScheduler
 * resolved in the requesting scope.
 */
package com.zalsavel.feature.cardreissue.domain;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GetReissueTermInteractor__Factory implements Factory<GetReissueTermInteractor> {
  /**
   * Resolution follows the constructor's argument order: the repository first, the scheduler
   * second.
   */
  @Override public GetReissueTermInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardRepository cardRepository = (CardRepository) targetScope.getInstance(CardRepository.class);
    ThreadScheduler threadScheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    return new GetReissueTermInteractor(cardRepository, threadScheduler);
  }

  /**
   * Returns its argument, so the same scope that requested the interactor supplies its
   * dependencies.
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
   * False means Toothpick does not hold on to the result, so each injection calls createInstance
   * again.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
