/*
 * Produces a GetInsuranceRenewalInfoInteractor. createInstance resolves a ThreadScheduler and a
 * CreditsRepository from the given scope and passes them to the constructor in that order. No
 * annotation flag is set, so no instance is shared.
 */
package com.zalsavel.feature.credit.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetInsuranceRenewalInfoInteractor__Factory implements Factory<GetInsuranceRenewalInfoInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetInsuranceRenewalInfoInteractor createInstance(Scope scope) {
    // Both lookups below go through this scope, which is the caller's own because getTargetScope
    // returns its argument unchanged.
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler mainThreadScheduler = targetScope.getInstance(ThreadScheduler.class);
    CreditsRepository creditsRepository = targetScope.getInstance(CreditsRepository.class);
    // The scheduler is injected by type only; the local name does not choose a main-thread
    // binding.
    return new GetInsuranceRenewalInfoInteractor(mainThreadScheduler, creditsRepository);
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
