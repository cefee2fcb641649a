/*
 * Lets Toothpick create an IsExistPhysicalCardInteractor from a CardRepository and a
 * ThreadScheduler, resolved from the requesting scope and passed to its constructor in that order.
 */
package com.zalsavel.feature.cards.domain;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class IsExistPhysicalCardInteractor__Factory implements Factory<IsExistPhysicalCardInteractor> {
  @Override
  public IsExistPhysicalCardInteractor createInstance(Scope scope) {
    // The target scope is the one passed in, so these lookups see the same bindings as the other
    // card interactor factories. All annotation flags are false, so the factory asks for no
    // singleton or scope retention.
    Scope targetScope = getTargetScope(scope);
    CardRepository cardRepository = targetScope.getInstance(CardRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new IsExistPhysicalCardInteractor(cardRepository, threadScheduler);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
