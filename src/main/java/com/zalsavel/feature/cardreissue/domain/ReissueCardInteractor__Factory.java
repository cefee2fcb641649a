/*
 * Builds ReissueCardInteractor for Toothpick from three collaborators resolved in the requesting
 * scope: a ReissueRepository, a CardRepository and a ThreadScheduler. It is the only factory here
 * that combines ReissueRepository with CardRepository.
 */
package com.zalsavel.feature.cardreissue.domain;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ReissueCardInteractor__Factory implements Factory<ReissueCardInteractor> {
  /**
   * The lookups run in the constructor's parameter order. A failure in any of them stops creation
   * before the constructor runs.
   */
  @Override public ReissueCardInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ReissueRepository reissueRepository = (ReissueRepository) targetScope.getInstance(ReissueRepository.class);
    CardRepository cardRepository = (CardRepository) targetScope.getInstance(CardRepository.class);
    ThreadScheduler threadScheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    return new ReissueCardInteractor(reissueRepository, cardRepository, threadScheduler);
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
   * The interactor is not cached as a singleton, so every injection gets a fresh one.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
