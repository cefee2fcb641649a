/*
 * Builds a GetAutopaymentPresetDateInteractor for Toothpick from the preset data storage and a
 * ThreadScheduler, both taken from the requesting scope. No scope, singleton or releasable flag is
 * set, so each request gets a new interactor.
 */
package com.zalsavel.feature.createproviderautopayment.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAutopaymentPresetDateInteractor__Factory implements Factory<GetAutopaymentPresetDateInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public GetAutopaymentPresetDateInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The storage instance is whatever the scope binds, so its lifetime is decided there rather
    // than by this factory.
    com.zalsavel.feature.data.storage.autopayments.CreateAutopaymentPresetDataStorage createAutopaymentPresetDataStorage23 = targetScope.getInstance(com.zalsavel.feature.data.storage.autopayments.CreateAutopaymentPresetDataStorage.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler24 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // Storage first, scheduler second, matching the constructor.
    return new GetAutopaymentPresetDateInteractor(createAutopaymentPresetDataStorage23, threadScheduler24);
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
