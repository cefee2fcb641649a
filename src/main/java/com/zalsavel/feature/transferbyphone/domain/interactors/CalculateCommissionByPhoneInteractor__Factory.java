/*
 * Lets Toothpick create a CalculateCommissionByPhoneInteractor. createInstance resolves a
 * TransferByPhoneRepository and a ThreadScheduler from the requesting scope, in constructor order,
 * and passes both to the constructor. Every flag method returns false, so the interactor is tied
 * to no scope and a new one is made on each call.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors;

import toothpick.Factory;
import toothpick.Scope;

public final class CalculateCommissionByPhoneInteractor__Factory implements Factory<com.zalsavel.feature.transferbyphone.domain.interactors.CalculateCommissionByPhoneInteractor> {
  @Override
  public com.zalsavel.feature.transferbyphone.domain.interactors.CalculateCommissionByPhoneInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If either lookup throws, the exception leaves createInstance before the constructor runs, so
    // no partly built interactor is ever returned.
    com.zalsavel.feature.transferbyphone.domain.TransferByPhoneRepository transferByPhoneRepository = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.TransferByPhoneRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.transferbyphone.domain.interactors.CalculateCommissionByPhoneInteractor(transferByPhoneRepository, threadScheduler);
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
