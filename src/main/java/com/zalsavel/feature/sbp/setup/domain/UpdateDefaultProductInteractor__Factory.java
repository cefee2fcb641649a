/*
 * Supplies UpdateDefaultProductInteractor with the SBP setup repository and a ThreadScheduler from
 * the requesting scope. It uses the same wiring as GetDefaultProductInteractor, and each call
 * yields a new instance because no flag asks for caching.
 */
package com.zalsavel.feature.sbp.setup.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateDefaultProductInteractor__Factory implements Factory<UpdateDefaultProductInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public UpdateDefaultProductInteractor createInstance(Scope scope) {
    // Lookups begin in the scope passed in, since getTargetScope below returns it unchanged.
    Scope toothpickRegistryScope = getTargetScope(scope);
    SbpSetupRepository sbpSetupRepository = toothpickRegistryScope.getInstance(SbpSetupRepository.class);
    ThreadScheduler threadScheduler = toothpickRegistryScope.getInstance(ThreadScheduler.class);
    return new UpdateDefaultProductInteractor(sbpSetupRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so Toothpick stores nothing and calls this factory again for each
   * injection.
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
