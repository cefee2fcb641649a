/*
 * Builds ConvertVolumeToAmountInteractor instances from the InternalTransferRepository and
 * ThreadScheduler available in the caller's Toothpick scope. The repository lookup comes first and
 * the scheduler second, the same order as the constructor parameters. Because every flag is false,
 * Toothpick keeps no instance, and each injection point gets its own interactor.
 */
package com.zalsavel.feature.internaltransfer.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ConvertVolumeToAmountInteractor__Factory implements Factory<ConvertVolumeToAmountInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public ConvertVolumeToAmountInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is not created here but taken from the scope, so its lifetime follows that
    // scope's binding rather than this interactor's.
    InternalTransferRepository internalTransferRepository = targetScope.getInstance(com.zalsavel.feature.internaltransfer.domain.InternalTransferRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    ConvertVolumeToAmountInteractor convertVolumeToAmountInteractor = new ConvertVolumeToAmountInteractor(internalTransferRepository, threadScheduler);
    return convertVolumeToAmountInteractor;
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
