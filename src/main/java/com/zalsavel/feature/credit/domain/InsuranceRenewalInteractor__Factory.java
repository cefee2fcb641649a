/*
 * Creates an InsuranceRenewalInteractor from a CreditsRepository and a ThreadScheduler resolved in
 * the requesting scope. The instance is not cached, because every annotation flag answers false.
 */
package com.zalsavel.feature.credit.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class InsuranceRenewalInteractor__Factory implements Factory<InsuranceRenewalInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public InsuranceRenewalInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CreditsRepository creditsRepository = targetScope.getInstance(CreditsRepository.class);
    // This factory names its local threadScheduler rather than mainThreadScheduler, but the lookup
    // is the same class-only request, so the binding injected is identical.
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new InsuranceRenewalInteractor(creditsRepository, threadScheduler);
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
    // No scope annotation means this interactor can be built from any scope that can resolve its
    // two dependencies.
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
