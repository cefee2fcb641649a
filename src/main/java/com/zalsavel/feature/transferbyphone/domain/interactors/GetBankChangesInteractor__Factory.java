/*
 * Lets Toothpick create a GetBankChangesInteractor from a TransferByPhoneRepository and a
 * ThreadScheduler resolved in the requesting scope. createInstance makes a new interactor on each
 * call, and every flag method returns false.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors;

import toothpick.Factory;
import toothpick.Scope;

public final class GetBankChangesInteractor__Factory implements Factory<com.zalsavel.feature.transferbyphone.domain.interactors.GetBankChangesInteractor> {
  @Override
  public com.zalsavel.feature.transferbyphone.domain.interactors.GetBankChangesInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.transferbyphone.domain.TransferByPhoneRepository transferByPhoneRepository = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.TransferByPhoneRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.transferbyphone.domain.interactors.GetBankChangesInteractor(transferByPhoneRepository, threadScheduler);
  }

  /**
   * With no scope annotation, the target is simply the scope passed to createInstance. Dependency
   * lookups therefore start there and continue into its parents.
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
