/*
 * Supplies UpdateConsentStatusInteractor, built from the SBP setup repository and a
 * ThreadScheduler resolved in the scope passed in. Nothing marks it singleton or scoped, so each
 * call returns a new interactor.
 */
package com.zalsavel.feature.sbp.setup.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateConsentStatusInteractor__Factory implements Factory<UpdateConsentStatusInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public UpdateConsentStatusInteractor createInstance(Scope scope) {
    Scope toothpickRegistryScope = getTargetScope(scope);
    // If either lookup finds no binding or factory, the exception surfaces to whoever requested
    // the interactor.
    SbpSetupRepository sbpSetupRepository = toothpickRegistryScope.getInstance(SbpSetupRepository.class);
    ThreadScheduler threadScheduler = toothpickRegistryScope.getInstance(ThreadScheduler.class);
    return new UpdateConsentStatusInteractor(sbpSetupRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The false flags keep Toothpick from caching the instance in any scope.
   */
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
