/*
 * Builds an ArchiveCreditInteractor for the toothpick injector. It takes a CreditsRepository and a
 * ThreadScheduler from the requesting scope and passes them to the constructor. The flag methods
 * all answer false, so the library keeps no shared or scoped instance of this type.
 */
package com.zalsavel.feature.credit.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ArchiveCreditInteractor__Factory implements Factory<ArchiveCreditInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public ArchiveCreditInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CreditsRepository creditsRepository = targetScope.getInstance(CreditsRepository.class);
    // The scheduler is looked up by class alone, so the scope's ThreadScheduler binding is
    // injected whatever it is; the local name mainThreadScheduler selects nothing.
    ThreadScheduler mainThreadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The arguments must follow this constructor's parameter order: repository first, then
    // scheduler.
    return new ArchiveCreditInteractor(creditsRepository, mainThreadScheduler);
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
