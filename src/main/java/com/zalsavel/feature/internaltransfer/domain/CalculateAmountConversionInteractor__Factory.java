/*
 * Supplies CalculateAmountConversionInteractor instances to Toothpick, each wired with the
 * InternalTransferRepository and ThreadScheduler bound in the caller's scope. The repository is
 * looked up first, then the scheduler, matching the constructor's parameter order, and then the
 * interactor is built. All flags are false, so no instance is cached and each injection gets its
 * own interactor.
 */
package com.zalsavel.feature.internaltransfer.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class CalculateAmountConversionInteractor__Factory implements Factory<CalculateAmountConversionInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public CalculateAmountConversionInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is requested by the InternalTransferRepository key, so the scope's binding
    // for that key decides which object every interactor built here receives.
    InternalTransferRepository internalTransferRepository = targetScope.getInstance(com.zalsavel.feature.internaltransfer.domain.InternalTransferRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    CalculateAmountConversionInteractor calculateAmountConversionInteractor = new CalculateAmountConversionInteractor(internalTransferRepository, threadScheduler);
    return calculateAmountConversionInteractor;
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
