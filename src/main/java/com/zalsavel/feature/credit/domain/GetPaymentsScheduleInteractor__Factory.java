/*
 * Builds a GetPaymentsScheduleInteractor from a PaymentsScheduleRepository and a ThreadScheduler.
 * Among these factories it is the only one that reads schedule data through a dedicated repository
 * type rather than CreditsRepository.
 */
package com.zalsavel.feature.credit.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetPaymentsScheduleInteractor__Factory implements Factory<GetPaymentsScheduleInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetPaymentsScheduleInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PaymentsScheduleRepository paymentsScheduleRepository = targetScope.getInstance(PaymentsScheduleRepository.class);
    ThreadScheduler mainThreadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The repository comes first here, matching this constructor's parameter order; both lookups
    // complete before the interactor is created.
    return new GetPaymentsScheduleInteractor(paymentsScheduleRepository, mainThreadScheduler);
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
    // False means no scope annotation applies, so the type is not restricted to one scope.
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
