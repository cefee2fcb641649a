/*
 * Builds an AttachCardDataInteractor for Toothpick, resolving a ThreadScheduler and an
 * AttachCardRepository from the requesting scope and passing them in that order.
 */
package com.zalsavel.feature.attached.card.add.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a factory of type {@link com.zalsavel.feature.attached.card.add.domain.AttachCardDataInteractor}.
 */
public final class AttachCardDataInteractor__Factory implements Factory<com.zalsavel.feature.attached.card.add.domain.AttachCardDataInteractor> {

  @Override
  public com.zalsavel.feature.attached.card.add.domain.AttachCardDataInteractor createInstance(Scope scope) {
     // getTargetScope returns its argument, so both lookups use the caller's scope.
     Scope targetScope = getTargetScope(scope);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param1 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // The repository arrives through the AttachCardRepository type, so this interactor gets
    // whatever object the scope binds to it.
    com.zalsavel.feature.attached.card.add.domain.AttachCardRepository param2 = targetScope.getInstance(com.zalsavel.feature.attached.card.add.domain.AttachCardRepository.class);
    return new com.zalsavel.feature.attached.card.add.domain.AttachCardDataInteractor(param1, param2);
  }

  /**
   * All five flags report false; the factory holds no state and returns a new interactor on each
   * call.
   */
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
