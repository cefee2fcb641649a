/*
 * Lets Toothpick create a CancelPhoneTransferInteractor. createInstance resolves a
 * TransferByPhoneSbpRepository and a ThreadScheduler from the scope it receives, then passes them
 * to the constructor. Each call builds a new instance, and all the flag methods return false.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors;

import toothpick.Factory;
import toothpick.Scope;

public final class CancelPhoneTransferInteractor__Factory implements Factory<com.zalsavel.feature.transferbyphone.domain.interactors.CancelPhoneTransferInteractor> {
  @Override
  public com.zalsavel.feature.transferbyphone.domain.interactors.CancelPhoneTransferInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is resolved before the scheduler. A failure in either propagates out of
    // createInstance, and no interactor is constructed.
    com.zalsavel.feature.transferbyphone.domain.TransferByPhoneSbpRepository transferByPhoneSbpRepository = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.TransferByPhoneSbpRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.transferbyphone.domain.interactors.CancelPhoneTransferInteractor(transferByPhoneSbpRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
}
