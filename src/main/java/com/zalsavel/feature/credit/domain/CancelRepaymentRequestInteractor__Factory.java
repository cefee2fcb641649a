/*
 * Supplies a CancelRepaymentRequestInteractor to toothpick. createInstance resolves a
 * CreditsRepository and a ThreadScheduler from the scope it is given and hands both to the
 * constructor. No annotation flag is set, so each call yields a new interactor.
 */
package com.zalsavel.feature.credit.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class CancelRepaymentRequestInteractor__Factory implements Factory<CancelRepaymentRequestInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public CancelRepaymentRequestInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CreditsRepository creditsRepository = targetScope.getInstance(CreditsRepository.class);
    ThreadScheduler mainThreadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // Both lookups finish before construction, so the interactor is built only after every
    // dependency has been resolved.
    return new CancelRepaymentRequestInteractor(creditsRepository, mainThreadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope unchanged makes dependencies resolve from the caller's scope
    // rather than from a fixed root scope.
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
