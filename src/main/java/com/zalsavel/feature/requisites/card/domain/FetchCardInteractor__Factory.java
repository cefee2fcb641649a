/*
 * Builds a FetchCardInteractor for Toothpick from three dependencies that it resolves from the
 * requesting scope: a CardRepository, a RestrictionsRepository and a ThreadScheduler. They are
 * passed to the constructor in that order. getTargetScope returns its argument unchanged, and
 * every annotation flag is false, so Toothpick neither caches the result as a singleton nor pins
 * it to a scope.
 */
package com.zalsavel.feature.requisites.card.domain;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.repository.RestrictionsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchCardInteractor__Factory implements Factory<FetchCardInteractor> {
  @Override
  public FetchCardInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The card and restriction repositories come from other packages, so the bindings for them
    // must be visible from this scope or one of its parents.
    CardRepository cardRepository = targetScope.getInstance(CardRepository.class);
    RestrictionsRepository restrictionsRepository = targetScope.getInstance(RestrictionsRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new FetchCardInteractor(cardRepository, restrictionsRepository, threadScheduler);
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
  public boolean hasSingletonAnnotation() {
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
}
