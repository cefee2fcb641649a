/*
 * Supplies SetSelectedAccrualProductInteractor to Toothpick, building each instance from the
 * DepositProductRepository and ThreadScheduler bound in the requesting scope. The singleton and
 * scope flags are false, so the interactor itself is not retained. Anything two such interactors
 * share must come from the objects the scope supplies.
 */
package com.zalsavel.feature.opendeposit.domain.accrualproduct;

import com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SetSelectedAccrualProductInteractor__Factory implements Factory<SetSelectedAccrualProductInteractor> {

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

  /**
   * There is no scope annotation to redirect construction, so the scope passes through unchanged.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public SetSelectedAccrualProductInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups happen on each call, and if either throws, it does so before the constructor
    // runs.
    DepositProductRepository sourceDepositProductRepository = targetScope.getInstance(DepositProductRepository.class);
    ThreadScheduler sourceThreadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new SetSelectedAccrualProductInteractor(sourceDepositProductRepository, sourceThreadScheduler);
  }
}
