/*
 * Produces FetchTransferDataInteractor instances, each given the InternalTransferRepository and
 * the ThreadScheduler of the Toothpick scope it is requested from. The repository is looked up
 * before the scheduler, mirroring the constructor's parameter order. With all flags false, the
 * interactor is not cached and every injection builds a new one.
 */
package com.zalsavel.feature.internaltransfer.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchTransferDataInteractor__Factory implements Factory<FetchTransferDataInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public FetchTransferDataInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository key is shared with the other interactors in this package, so they all read
    // through whichever InternalTransferRepository the scope provides.
    InternalTransferRepository internalTransferRepository = targetScope.getInstance(com.zalsavel.feature.internaltransfer.domain.InternalTransferRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    FetchTransferDataInteractor fetchTransferDataInteractor = new FetchTransferDataInteractor(internalTransferRepository, threadScheduler);
    return fetchTransferDataInteractor;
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
