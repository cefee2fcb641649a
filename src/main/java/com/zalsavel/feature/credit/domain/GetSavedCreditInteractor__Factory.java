/*
 * Builds a GetSavedCreditInteractor from a ThreadScheduler and a CreditsRepository taken from the
 * requesting scope. It takes the same types as the GetCreditInteractor factory, in the same order,
 * and sets no annotation flags.
 */
package com.zalsavel.feature.credit.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSavedCreditInteractor__Factory implements Factory<GetSavedCreditInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetSavedCreditInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler mainThreadScheduler = targetScope.getInstance(ThreadScheduler.class);
    CreditsRepository creditsRepository = targetScope.getInstance(CreditsRepository.class);
    // The interactor is created only after both getInstance calls return, so a failed lookup stops
    // construction.
    return new GetSavedCreditInteractor(mainThreadScheduler, creditsRepository);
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
    // False means a new interactor comes from each createInstance call, with no shared singleton.
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
