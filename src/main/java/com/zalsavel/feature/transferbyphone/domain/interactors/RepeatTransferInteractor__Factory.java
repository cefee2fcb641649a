/*
 * Produces a RepeatTransferInteractor wired with a TransferByPhoneRepository and a
 * ThreadScheduler, both resolved from the requesting scope. The false flags stop Toothpick from
 * caching the result, so every request runs the constructor again.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for RepeatTransferInteractor
 */
@SuppressWarnings("unused")
public final class RepeatTransferInteractor__Factory implements Factory<RepeatTransferInteractor> {
  @Override
  public RepeatTransferInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is resolved before the scheduler, and both come from the same target scope. A
    // binding missing from that scope and its parents makes this call throw before anything is
    // constructed.
    com.zalsavel.feature.transferbyphone.domain.TransferByPhoneRepository repo = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.TransferByPhoneRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler scheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new RepeatTransferInteractor(repo, scheduler);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
