/*
 * Lets Toothpick create a GetPhoneTransferClientInteractor. createInstance resolves a
 * TransferByPhoneRepository, a TransferByPhoneSbpRepository and a ThreadScheduler from the
 * requesting scope, in constructor order, and passes them to a new interactor on each call. Every
 * flag method returns false, so the type is tied to no scope and is not marked as a singleton.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors;

import toothpick.Factory;
import toothpick.Scope;

public final class GetPhoneTransferClientInteractor__Factory implements Factory<com.zalsavel.feature.transferbyphone.domain.interactors.GetPhoneTransferClientInteractor> {
  @Override
  public com.zalsavel.feature.transferbyphone.domain.interactors.GetPhoneTransferClientInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both repositories and the scheduler come from one target scope. If any of the three lookups
    // throws, the exception leaves createInstance and no interactor is built.
    com.zalsavel.feature.transferbyphone.domain.TransferByPhoneRepository transferByPhoneRepository = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.TransferByPhoneRepository.class);
    com.zalsavel.feature.transferbyphone.domain.TransferByPhoneSbpRepository transferByPhoneSbpRepository = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.TransferByPhoneSbpRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.transferbyphone.domain.interactors.GetPhoneTransferClientInteractor(transferByPhoneRepository, transferByPhoneSbpRepository, threadScheduler);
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
