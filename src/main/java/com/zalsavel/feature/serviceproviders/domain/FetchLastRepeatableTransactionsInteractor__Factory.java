/*
 * Builds a FetchLastRepeatableTransactionsInteractor for Toothpick by pulling a
 * ServiceProvidersRepository and a ThreadScheduler from the scope it is given and passing them to
 * the constructor.
 */
package com.zalsavel.feature.serviceproviders.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link FetchLastRepeatableTransactionsInteractor}. */
public final class FetchLastRepeatableTransactionsInteractor__Factory implements Factory<FetchLastRepeatableTransactionsInteractor> {

  /**
   * Each call constructs a fresh interactor, and the two lookups run in constructor order. A
   * lookup that throws stops creation before the constructor runs.
   */
  @Override
  public FetchLastRepeatableTransactionsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ServiceProvidersRepository serviceProvidersRepository = targetScope.getInstance(ServiceProvidersRepository.class);
    ThreadScheduler scheduler = targetScope.getInstance(ThreadScheduler.class);
    return new FetchLastRepeatableTransactionsInteractor(serviceProvidersRepository, scheduler);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, so Toothpick neither scopes nor caches the result.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
