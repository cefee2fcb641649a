/*
 * Supplies AttachCardInteractor instances to Toothpick by resolving a
 * MoneyOperationResultRepository and a ThreadScheduler from the requesting scope and passing them
 * to the constructor. No annotation flag is set, so each call builds a fresh interactor rather
 * than reusing a cached one.
 */
package com.zalsavel.feature.moneyoperations.result.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class AttachCardInteractor__Factory implements Factory<AttachCardInteractor> {
  @Override
  public AttachCardInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MoneyOperationResultRepository param1 = targetScope.getInstance(MoneyOperationResultRepository.class);
    ThreadScheduler param2 = targetScope.getInstance(ThreadScheduler.class);
    // The arguments are positional, so the repository must stay first and the scheduler second to
    // match the constructor.
    return new AttachCardInteractor(param1, param2);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Returning the given scope unchanged means both dependencies resolve wherever the interactor
   * was requested, not in a fixed scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
