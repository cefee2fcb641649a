/*
 * Creates FetchSourcesInteractor objects for Toothpick. The caller's scope serves as the target,
 * and the InternalTransferRepository and ThreadScheduler are resolved from it in constructor
 * order. They are then passed to a new interactor. Every caching flag is false, so each request
 * gets a separate instance.
 */
package com.zalsavel.feature.internaltransfer.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchSourcesInteractor__Factory implements Factory<FetchSourcesInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public FetchSourcesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If either lookup cannot be satisfied by the scope or its parents, creation stops here and no
    // interactor is returned.
    InternalTransferRepository internalTransferRepository = targetScope.getInstance(com.zalsavel.feature.internaltransfer.domain.InternalTransferRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    FetchSourcesInteractor fetchSourcesInteractor = new FetchSourcesInteractor(internalTransferRepository, threadScheduler);
    return fetchSourcesInteractor;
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
