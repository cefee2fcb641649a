/*
 * Creates GetAvailableDepositInteractor for Toothpick, resolving an AvailableDepositRepository and
 * a ThreadScheduler from the scope passed to createInstance. No annotation flag is true, so the
 * type is neither scoped nor cached, and each injection gets its own instance.
 */
package com.zalsavel.feature.opendeposit.domain.availabledeposit;

import com.zalsavel.feature.opendeposit.data.repository.availabledeposit.AvailableDepositRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAvailableDepositInteractor__Factory implements Factory<GetAvailableDepositInteractor> {

  /**
   * Reports that the class has no scope annotation, which leaves placement to getTargetScope.
   */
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public GetAvailableDepositInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each lookup may return a shared or a new object, depending on how the scope binds that type.
    AvailableDepositRepository sourceAvailableDepositRepository = targetScope.getInstance(AvailableDepositRepository.class);
    ThreadScheduler sourceThreadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetAvailableDepositInteractor(sourceAvailableDepositRepository, sourceThreadScheduler);
  }
}
