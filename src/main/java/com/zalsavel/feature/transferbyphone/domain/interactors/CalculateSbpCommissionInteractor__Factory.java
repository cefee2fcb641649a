/*
 * Lets Toothpick create a CalculateSbpCommissionInteractor from a TransferByPhoneSbpRepository and
 * a ThreadScheduler, both taken from the requesting scope. createInstance builds a fresh
 * interactor on every call, and every flag method reports false, so the factory asks for no
 * caching, scoping or release.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors;

import toothpick.Factory;
import toothpick.Scope;

public final class CalculateSbpCommissionInteractor__Factory implements Factory<com.zalsavel.feature.transferbyphone.domain.interactors.CalculateSbpCommissionInteractor> {
  @Override
  public com.zalsavel.feature.transferbyphone.domain.interactors.CalculateSbpCommissionInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.transferbyphone.domain.TransferByPhoneSbpRepository transferByPhoneSbpRepository = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.TransferByPhoneSbpRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.transferbyphone.domain.interactors.CalculateSbpCommissionInteractor(transferByPhoneSbpRepository, threadScheduler);
  }

  /**
   * Because the scope passed in is returned unchanged, both dependencies come from the caller's
   * scope or its ancestors rather than from a fixed named scope.
   */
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
