/*
 * Lets Toothpick create a GetBanksInteractor. createInstance resolves a
 * TransferByPhoneSbpRepository and a ThreadScheduler from the requesting scope and passes them to
 * a fresh instance on each call. Every flag method returns false.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors;

import toothpick.Factory;
import toothpick.Scope;

public final class GetBanksInteractor__Factory implements Factory<com.zalsavel.feature.transferbyphone.domain.interactors.GetBanksInteractor> {
  @Override
  public com.zalsavel.feature.transferbyphone.domain.interactors.GetBanksInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is looked up first and the scheduler second. An exception from either lookup
    // ends createInstance before any interactor exists.
    com.zalsavel.feature.transferbyphone.domain.TransferByPhoneSbpRepository transferByPhoneSbpRepository = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.TransferByPhoneSbpRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.transferbyphone.domain.interactors.GetBanksInteractor(transferByPhoneSbpRepository, threadScheduler);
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
