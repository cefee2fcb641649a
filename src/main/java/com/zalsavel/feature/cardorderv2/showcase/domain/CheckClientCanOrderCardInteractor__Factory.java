/*
 * Wires CheckClientCanOrderCardInteractor to a CardShowcaseRepository and a ThreadScheduler, both
 * resolved from the requesting Toothpick scope. The repository is requested by its interface type,
 * so the concrete object used is whatever that scope binds to CardShowcaseRepository. Switching
 * implementations therefore needs only a binding change in the scope, not a change here.
 */
package com.zalsavel.feature.cardorderv2.showcase.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckClientCanOrderCardInteractor__Factory implements Factory<CheckClientCanOrderCardInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public CheckClientCanOrderCardInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardShowcaseRepository cardShowcaseRepository = targetScope.getInstance(CardShowcaseRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new CheckClientCanOrderCardInteractor(cardShowcaseRepository
        , threadScheduler
    );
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
