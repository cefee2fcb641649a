/*
 * Creates FetchBanksInteractor objects for Toothpick from two scope lookups: first the
 * InternalTransferRepository, then the ThreadScheduler. These are passed to the constructor
 * positionally. The scope it is called with is the target, and with all flags false the interactor
 * is built anew on each request.
 */
package com.zalsavel.feature.internaltransfer.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchBanksInteractor__Factory implements Factory<FetchBanksInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public FetchBanksInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The two dependency types differ, so swapping them in the constructor call would not compile.
    // A change to the constructor's signature must be mirrored in these lookups.
    InternalTransferRepository internalTransferRepository = targetScope.getInstance(com.zalsavel.feature.internaltransfer.domain.InternalTransferRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    FetchBanksInteractor fetchBanksInteractor = new FetchBanksInteractor(internalTransferRepository, threadScheduler);
    return fetchBanksInteractor;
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
