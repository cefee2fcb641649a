/*
 * Builds a GetAutopaymentPresetDateInteractor for Toothpick. It pulls the interactor's two
 * dependencies, a CreateAutopaymentPresetDataStorage and a ThreadScheduler, from the requesting
 * scope and passes them to its constructor. All flag methods answer false and the target scope is
 * the caller's scope, so every request gets a fresh, unscoped instance.
 */
package com.zalsavel.feature.autopayments.create.transfer.common.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAutopaymentPresetDateInteractor__Factory implements Factory<com.zalsavel.feature.autopayments.create.transfer.common.domain.GetAutopaymentPresetDateInteractor> {
  /**
   * This factory lets you get an instance of {@code GetAutopaymentPresetDateInteractor} via a Scope.
   */
  @Override
  public com.zalsavel.feature.autopayments.create.transfer.common.domain.GetAutopaymentPresetDateInteractor createInstance(Scope scope) {
    // Dependencies are resolved from the scope that getTargetScope picks, which is the caller's
    // own scope, so the lookups can reach its bindings and those of its parents.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.data.storage.autopayments.CreateAutopaymentPresetDataStorage createAutopaymentPresetDataStorage = targetScope.getInstance(com.zalsavel.feature.data.storage.autopayments.CreateAutopaymentPresetDataStorage.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // If either lookup throws, the exception leaves createInstance before this constructor runs.
    com.zalsavel.feature.autopayments.create.transfer.common.domain.GetAutopaymentPresetDateInteractor getAutopaymentPresetDateInteractor = new com.zalsavel.feature.autopayments.create.transfer.common.domain.GetAutopaymentPresetDateInteractor(createAutopaymentPresetDataStorage, threadScheduler);
    return getAutopaymentPresetDateInteractor;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
