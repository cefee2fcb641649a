/*
 * Builds a FetchFavouriteBankInteractor for each Toothpick request by reading the
 * InternalTransferRepository and the ThreadScheduler from the caller's scope and passing them to
 * the constructor in that order. getTargetScope keeps the caller's scope, and all five flags
 * report false, so the interactor is unscoped and never reused.
 */
package com.zalsavel.feature.internaltransfer.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchFavouriteBankInteractor__Factory implements Factory<FetchFavouriteBankInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public FetchFavouriteBankInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both collaborators come from the scope, so interactors built in the same scope share
    // whatever single instances that scope binds for these keys.
    InternalTransferRepository internalTransferRepository = targetScope.getInstance(com.zalsavel.feature.internaltransfer.domain.InternalTransferRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    FetchFavouriteBankInteractor fetchFavouriteBankInteractor = new FetchFavouriteBankInteractor(internalTransferRepository, threadScheduler);
    return fetchFavouriteBankInteractor;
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
