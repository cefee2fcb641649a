/*
 * Produces CheckProductSbpAvailabilityStateInteractor objects for Toothpick. createInstance treats
 * the given scope as the target, fetches an InternalTransferRepository and then a ThreadScheduler
 * from it, and passes both to the constructor in that order. All five annotation flags are false,
 * so the scope never caches the result and every request gets a fresh interactor.
 */
package com.zalsavel.feature.internaltransfer.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckProductSbpAvailabilityStateInteractor__Factory implements Factory<CheckProductSbpAvailabilityStateInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public CheckProductSbpAvailabilityStateInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups go through the target scope, so a binding missing there and in its parents
    // stops creation before the constructor runs.
    InternalTransferRepository internalTransferRepository = targetScope.getInstance(com.zalsavel.feature.internaltransfer.domain.InternalTransferRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    CheckProductSbpAvailabilityStateInteractor checkProductSbpAvailabilityStateInteractor = new CheckProductSbpAvailabilityStateInteractor(internalTransferRepository, threadScheduler);
    return checkProductSbpAvailabilityStateInteractor;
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
