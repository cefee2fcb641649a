/*
 * Builds a SetTransferResultInteractor for Toothpick from a ThreadScheduler and a
 * TransferUnauthRepository, both taken from the requesting scope.
 */
package com.zalsavel.feature.transferunauth.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for Toothpick to create SetTransferResultInteractor instances.
 */
public final class SetTransferResultInteractor__Factory implements Factory<SetTransferResultInteractor> {

  @Override
  public SetTransferResultInteractor createInstance(Scope scope) {
    // The target scope is computed once and reused for both lookups; since getTargetScope returns
    // its argument, this is the caller's scope itself.
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    TransferUnauthRepository transferUnauthRepository = targetScope.getInstance(TransferUnauthRepository.class);
    // Arguments go in the constructor's order, scheduler first, and a new interactor is made on
    // every call because no scoping flag is set.
    return new SetTransferResultInteractor(threadScheduler, transferUnauthRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
