/*
 * Supplies GetCommissionInteractor objects to Toothpick, built from the InternalTransferRepository
 * and ThreadScheduler found in the caller's scope. createInstance resolves both in constructor
 * order and then calls the constructor. All annotation flags are false, so the interactor is
 * unscoped and a new one is created for every request that reaches this factory.
 */
package com.zalsavel.feature.internaltransfer.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCommissionInteractor__Factory implements Factory<GetCommissionInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public GetCommissionInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Because the target scope is the passed scope, a scope that binds its own
    // InternalTransferRepository changes what this interactor talks to.
    InternalTransferRepository internalTransferRepository = targetScope.getInstance(com.zalsavel.feature.internaltransfer.domain.InternalTransferRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    GetCommissionInteractor getCommissionInteractor = new GetCommissionInteractor(internalTransferRepository, threadScheduler);
    return getCommissionInteractor;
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
