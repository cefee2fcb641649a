/*
 * Constructs a SetAccumulationPrivacyInteractor by resolving a PrivacyProductsRepository and then
 * a ThreadScheduler in the requesting scope and passing them by position. The repository type is
 * from this package, so it needs no import. All five annotation checks answer false, so no
 * singleton or scoped caching is requested.
 */
package com.zalsavel.feature.privacy.products.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SetAccumulationPrivacyInteractor__Factory implements Factory<SetAccumulationPrivacyInteractor> {
  @Override
  public SetAccumulationPrivacyInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If the repository cannot be resolved, the lookup fails here and the scheduler lookup below
    // never runs.
    PrivacyProductsRepository privacyProductsRepository = targetScope.getInstance(PrivacyProductsRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new SetAccumulationPrivacyInteractor(privacyProductsRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
