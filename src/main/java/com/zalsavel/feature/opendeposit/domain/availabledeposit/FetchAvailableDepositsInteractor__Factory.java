/*
 * Builds FetchAvailableDepositsInteractor for Toothpick from three dependencies resolved in the
 * caller's scope: the deposit parameters repository, the available deposit repository and a
 * ThreadScheduler. All five annotation flags return false and getTargetScope passes the scope
 * through, so createInstance constructs a fresh interactor in the requesting scope each time it is
 * called.
 */
package com.zalsavel.feature.opendeposit.domain.availabledeposit;

import com.zalsavel.feature.opendeposit.data.repository.availabledeposit.AvailableDepositRepository;
import com.zalsavel.feature.opendeposit.data.repository.depositparameters.DepositParametersRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchAvailableDepositsInteractor__Factory implements Factory<FetchAvailableDepositsInteractor> {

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

  /**
   * Resolving through targetScope instead of scope ties every lookup to the result of
   * getTargetScope, which here is the same object.
   */
  @Override
  public FetchAvailableDepositsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Parameters come before the available-deposit repository and the scheduler, matching
    // constructor order.
    DepositParametersRepository sourceDepositParametersRepository = targetScope.getInstance(DepositParametersRepository.class);
    AvailableDepositRepository sourceAvailableDepositRepository = targetScope.getInstance(AvailableDepositRepository.class);
    ThreadScheduler sourceThreadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new FetchAvailableDepositsInteractor(sourceDepositParametersRepository, sourceAvailableDepositRepository, sourceThreadScheduler);
  }
}
