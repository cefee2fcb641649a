/*
 * Creates GetCurrencyPairInteractor instances from the caller's Toothpick scope. This constructor
 * takes the ThreadScheduler first and the InternalTransferRepository second, the reverse of the
 * neighbouring interactors, and the lookups follow that order. All flags are false, so nothing is
 * cached and every request gets its own interactor.
 */
package com.zalsavel.feature.internaltransfer.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCurrencyPairInteractor__Factory implements Factory<GetCurrencyPairInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public GetCurrencyPairInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    InternalTransferRepository internalTransferRepository = targetScope.getInstance(com.zalsavel.feature.internaltransfer.domain.InternalTransferRepository.class);
    // The scheduler is the first argument here. Because the two types differ, copying the argument
    // order from a sibling factory would fail to compile rather than mix them up.
    GetCurrencyPairInteractor getCurrencyPairInteractor = new GetCurrencyPairInteractor(threadScheduler, internalTransferRepository);
    return getCurrencyPairInteractor;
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
