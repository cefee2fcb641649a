/*
 * Creates a CheckIsEskrouDestinationInteractor from two dependencies of the caller's Toothpick
 * scope: the InternalTransferRepository and the ThreadScheduler. Both are resolved before
 * construction, in the order the constructor takes them. Every flag method returns false, so the
 * interactor is unscoped and a new one is made per request.
 */
package com.zalsavel.feature.internaltransfer.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckIsEskrouDestinationInteractor__Factory implements Factory<CheckIsEskrouDestinationInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public CheckIsEskrouDestinationInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // When the scope binds the repository and scheduler as single instances, this interactor
    // shares them with the other interactors in this package, while the interactor itself is not
    // retained.
    InternalTransferRepository internalTransferRepository = targetScope.getInstance(com.zalsavel.feature.internaltransfer.domain.InternalTransferRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    CheckIsEskrouDestinationInteractor checkIsEskrouDestinationInteractor = new CheckIsEskrouDestinationInteractor(internalTransferRepository, threadScheduler);
    return checkIsEskrouDestinationInteractor;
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
