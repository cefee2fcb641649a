/*
 * Supplies FetchServiceProvidersInteractor instances to Toothpick, resolving a ThreadScheduler, a
 * ServiceProvidersRepository and a ResourceReader from the requesting scope and handing them to
 * the constructor in that order.
 */
package com.zalsavel.feature.serviceproviders.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link FetchServiceProvidersInteractor}. */
public final class FetchServiceProvidersInteractor__Factory implements Factory<FetchServiceProvidersInteractor> {

  @Override
  public FetchServiceProvidersInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so all three dependencies come from the same
    // scope the caller asked from.
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler scheduler = targetScope.getInstance(ThreadScheduler.class);
    ServiceProvidersRepository serviceProvidersRepository = targetScope.getInstance(ServiceProvidersRepository.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    return new FetchServiceProvidersInteractor(scheduler, serviceProvidersRepository, resourceReader);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every annotation flag false, the interactor is unscoped and not a singleton, so each
   * request yields a new object.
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
