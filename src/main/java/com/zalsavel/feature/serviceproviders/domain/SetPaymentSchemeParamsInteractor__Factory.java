/*
 * Supplies SetPaymentSchemeParamsInteractor to Toothpick; its only dependency is the
 * ServiceProvidersRepository, and no ThreadScheduler is requested.
 */
package com.zalsavel.feature.serviceproviders.domain;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link SetPaymentSchemeParamsInteractor}. */
public final class SetPaymentSchemeParamsInteractor__Factory implements Factory<SetPaymentSchemeParamsInteractor> {

  /**
   * Resolves the repository from the given scope and wraps it in a new interactor on each call.
   */
  @Override
  public SetPaymentSchemeParamsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ServiceProvidersRepository serviceProvidersRepository = targetScope.getInstance(ServiceProvidersRepository.class);
    return new SetPaymentSchemeParamsInteractor(serviceProvidersRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag returns false, so the instance is not scoped, not a singleton and not releasable.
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
