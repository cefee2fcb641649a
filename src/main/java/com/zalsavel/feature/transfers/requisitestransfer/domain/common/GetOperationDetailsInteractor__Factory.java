/*
 * Builds a GetOperationDetailsInteractor from a ThreadScheduler and a MoneyOperationsFeature found
 * in the given scope. Unlike the other interactor factories here, it asks for no
 * RequisitesTransferRepository, and the scheduler comes first in the constructor call. Every
 * annotation flag is false, so each call yields a new interactor.
 */
package com.zalsavel.feature.transfers.requisitestransfer.domain.common;

import toothpick.Factory;
import toothpick.Scope;

public final class GetOperationDetailsInteractor__Factory
    implements Factory<GetOperationDetailsInteractor> {
  @Override
  public GetOperationDetailsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // The MoneyOperationsFeature is fetched from the same scope as the scheduler, so that scope
    // has to be able to provide both.
    com.zalsavel.feature.api.moneyoperations.MoneyOperationsFeature moneyOperationsFeature = targetScope.getInstance(com.zalsavel.feature.api.moneyoperations.MoneyOperationsFeature.class);
    return new GetOperationDetailsInteractor(
       threadScheduler,
       moneyOperationsFeature
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
