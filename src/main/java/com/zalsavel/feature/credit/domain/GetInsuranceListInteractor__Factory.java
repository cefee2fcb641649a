/*
 * Builds a GetInsuranceListInteractor for toothpick from a ThreadScheduler and a CreditsRepository
 * found in the requesting scope. None of the scope, singleton or releasable flags is set.
 */
package com.zalsavel.feature.credit.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetInsuranceListInteractor__Factory implements Factory<GetInsuranceListInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetInsuranceListInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler mainThreadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The single-insurance and renewal-info factories resolve this same CreditsRepository type, so
    // whatever the scope binds for it serves all three.
    CreditsRepository creditsRepository = targetScope.getInstance(CreditsRepository.class);
    return new GetInsuranceListInteractor(mainThreadScheduler, creditsRepository);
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
    // Without a scope annotation, the interactor is not pinned to one scope and follows whichever
    // scope calls createInstance.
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
