/*
 * Creates an AttachCardRemoveDataInteractor by resolving its ThreadScheduler and
 * AttachCardRepository from the requesting scope and passing them to the constructor. No
 * annotation flag is set, so a new interactor is built on each request rather than held by a
 * scope.
 */
package com.zalsavel.feature.attached.card.info.domain;

import com.zalsavel.feature.attached.card.add.domain.AttachCardRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class AttachCardRemoveDataInteractor__Factory implements Factory<AttachCardRemoveDataInteractor> {

  @Override
  public AttachCardRemoveDataInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scheduler comes first and the repository second, matching the constructor's parameter
    // order.
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    AttachCardRepository attachCardRepository = targetScope.getInstance(AttachCardRepository.class);
    return new AttachCardRemoveDataInteractor(threadScheduler, attachCardRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Returning false here and in the flags below means Toothpick treats the interactor as unscoped
   * and not releasable.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
