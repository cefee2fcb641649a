/*
 * Creates GetDocumentsInteractor objects for Toothpick from a ThreadScheduler and a repository
 * that is the SubscriptionsRepository from the invoices package rather than
 * ServiceProvidersRepository.
 */
package com.zalsavel.feature.serviceproviders.domain;

import com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link GetDocumentsInteractor}. */
public final class GetDocumentsInteractor__Factory implements Factory<GetDocumentsInteractor> {

  /**
   * Looks up the repository first, then the scheduler, matching the constructor's parameter order;
   * a failed lookup stops before construction.
   */
  @Override
  public GetDocumentsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SubscriptionsRepository subscriptionsRepository = targetScope.getInstance(SubscriptionsRepository.class);
    ThreadScheduler scheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetDocumentsInteractor(subscriptionsRepository, scheduler);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These false flags leave the type unscoped, so Toothpick builds a new interactor per request.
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
