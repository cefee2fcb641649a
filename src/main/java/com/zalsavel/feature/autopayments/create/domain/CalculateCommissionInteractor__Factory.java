/*
 * Assembles a CalculateCommissionInteractor from the autopayment repository and the thread
 * scheduler found in the calling scope. Because every flag method returns false, each lookup makes
 * a new interactor that gets its own repository from the scope.
 */
package com.zalsavel.feature.autopayments.create.domain;

import com.zalsavel.feature.autopayments.create.data.CreateAutopaymentRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class CalculateCommissionInteractor__Factory implements Factory<CalculateCommissionInteractor> {
  @Override
  public CalculateCommissionInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CreateAutopaymentRepository createAutopaymentRepository = targetScope.getInstance(CreateAutopaymentRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The repository comes first and the scheduler second, to match the constructor's parameter
    // order.
    return new CalculateCommissionInteractor(createAutopaymentRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution happens in the caller's own scope, so the bindings it sees decide which
    // repository and scheduler are used.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
