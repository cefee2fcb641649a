/*
 * Provides GetSelectedAvailableDepositLiveInteractor to Toothpick, built from the
 * AvailableDepositRepository and ThreadScheduler that the requesting scope resolves. The factory
 * is stateless and sets no annotation flags. Repeated injections therefore produce distinct
 * interactors, which share dependencies only if the scope binds those as shared.
 */
package com.zalsavel.feature.opendeposit.domain.availabledeposit;

import com.zalsavel.feature.opendeposit.data.repository.availabledeposit.AvailableDepositRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSelectedAvailableDepositLiveInteractor__Factory implements Factory<GetSelectedAvailableDepositLiveInteractor> {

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
    // Resolution stays in the scope that requested the interactor.
    return scope;
  }

  @Override
  public GetSelectedAvailableDepositLiveInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository lookup comes before the scheduler, in constructor argument order.
    AvailableDepositRepository sourceAvailableDepositRepository = targetScope.getInstance(AvailableDepositRepository.class);
    ThreadScheduler sourceThreadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetSelectedAvailableDepositLiveInteractor(sourceAvailableDepositRepository, sourceThreadScheduler);
  }
}
