/*
 * Lets Toothpick create a GetOperationDetailsInteractor. createInstance resolves a
 * TransferByPhoneRepository and a ThreadScheduler from the requesting scope and passes them to the
 * constructor. A new instance comes from each call, and every flag method returns false.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors;

import toothpick.Factory;
import toothpick.Scope;

public final class GetOperationDetailsInteractor__Factory implements Factory<com.zalsavel.feature.transferbyphone.domain.interactors.GetOperationDetailsInteractor> {
  @Override
  public com.zalsavel.feature.transferbyphone.domain.interactors.GetOperationDetailsInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.transferbyphone.domain.TransferByPhoneRepository repository = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.TransferByPhoneRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler scheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.transferbyphone.domain.interactors.GetOperationDetailsInteractor(repository, scheduler);
  }

  /**
   * The scope passed in is returned unchanged, so both dependencies resolve from the caller's
   * scope or the scopes above it.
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
