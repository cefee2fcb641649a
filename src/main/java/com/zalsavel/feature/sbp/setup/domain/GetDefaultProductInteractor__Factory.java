/*
 * Assembles GetDefaultProductInteractor from an SbpSetupRepository and a ThreadScheduler, both
 * looked up in the scope given to createInstance. The factory keeps no instance, and no singleton
 * or scope flag is set, so each call builds a new interactor.
 */
package com.zalsavel.feature.sbp.setup.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetDefaultProductInteractor__Factory implements Factory<GetDefaultProductInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetDefaultProductInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so lookups start at the caller's scope and
    // continue through its parents.
    Scope toothpickRegistryScope = getTargetScope(scope);
    SbpSetupRepository sbpSetupRepository = toothpickRegistryScope.getInstance(SbpSetupRepository.class);
    ThreadScheduler threadScheduler = toothpickRegistryScope.getInstance(ThreadScheduler.class);
    // The arguments go in constructor order: repository first, scheduler second.
    return new GetDefaultProductInteractor(sbpSetupRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
