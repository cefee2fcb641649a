/*
 * Builds GetPaymentDetailsInteractor for Toothpick from a ServiceProvidersRepository and a
 * ThreadScheduler, with the same wiring as the last-repeatable-transactions factory.
 */
package com.zalsavel.feature.serviceproviders.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link GetPaymentDetailsInteractor}. */
public final class GetPaymentDetailsInteractor__Factory implements Factory<GetPaymentDetailsInteractor> {

  /**
   * Resolves both dependencies from the given scope in constructor order and returns a new
   * interactor on every call; a lookup that throws aborts before construction.
   */
  @Override
  public GetPaymentDetailsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ServiceProvidersRepository serviceProvidersRepository = targetScope.getInstance(ServiceProvidersRepository.class);
    ThreadScheduler scheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetPaymentDetailsInteractor(serviceProvidersRepository, scheduler);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No scope, singleton or releasable flag is set, so nothing is cached.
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
