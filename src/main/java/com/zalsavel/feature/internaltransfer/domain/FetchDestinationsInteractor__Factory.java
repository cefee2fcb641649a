/*
 * Supplies FetchDestinationsInteractor instances built from the InternalTransferRepository and
 * ThreadScheduler held by the caller's Toothpick scope. createInstance resolves the repository,
 * then the scheduler, and hands both to the constructor. No annotation flag is set, so nothing is
 * cached and each request returns a distinct interactor.
 */
package com.zalsavel.feature.internaltransfer.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchDestinationsInteractor__Factory implements Factory<FetchDestinationsInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public FetchDestinationsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups are answered by the given scope or its parents, so an interactor built in a child
    // scope sees that child's bindings first.
    InternalTransferRepository internalTransferRepository = targetScope.getInstance(com.zalsavel.feature.internaltransfer.domain.InternalTransferRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    FetchDestinationsInteractor fetchDestinationsInteractor = new FetchDestinationsInteractor(internalTransferRepository, threadScheduler);
    return fetchDestinationsInteractor;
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
