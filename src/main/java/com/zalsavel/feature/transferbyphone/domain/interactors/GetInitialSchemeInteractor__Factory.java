/*
 * Lets Toothpick create a GetInitialSchemeInteractor, the widest interactor here: createInstance
 * resolves a TransferByPhoneRepository, a TransferByPhoneSbpRepository, a SendToFriendRepository
 * and a ThreadScheduler from the requesting scope. These four are passed to the constructor in
 * that order, and a new interactor is created on each call. Every flag method returns false.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors;

import toothpick.Factory;
import toothpick.Scope;

public final class GetInitialSchemeInteractor__Factory implements Factory<com.zalsavel.feature.transferbyphone.domain.interactors.GetInitialSchemeInteractor> {
  @Override
  public com.zalsavel.feature.transferbyphone.domain.interactors.GetInitialSchemeInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The three repositories and the scheduler are resolved one after another from the same target
    // scope, so that scope must provide all four. The first lookup that throws stops creation
    // before the constructor runs.
    com.zalsavel.feature.transferbyphone.domain.TransferByPhoneRepository transferByPhoneRepository = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.TransferByPhoneRepository.class);
    com.zalsavel.feature.transferbyphone.domain.TransferByPhoneSbpRepository transferByPhoneSbpRepository = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.TransferByPhoneSbpRepository.class);
    com.zalsavel.feature.transferbyphone.domain.SendToFriendRepository sendToFriendRepository = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.SendToFriendRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.transferbyphone.domain.interactors.GetInitialSchemeInteractor(transferByPhoneRepository, transferByPhoneSbpRepository, sendToFriendRepository, threadScheduler);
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
