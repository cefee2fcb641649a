/*
 * Builds a GetDocumentsInteractor for the Toothpick injector from two dependencies, a
 * SubscriptionsRepository and a ThreadScheduler, both looked up in the requesting scope. Because
 * every flag method returns false, the interactor is never kept as a singleton and each injection
 * point gets a fresh instance.
 */
package com.zalsavel.feature.servicesearch.domain;

import com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetDocumentsInteractor__Factory implements Factory<GetDocumentsInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetDocumentsInteractor createInstance(Scope scope) {
    // The target scope is resolved once and reused for both lookups, so the dependencies come from
    // the same scope.
    Scope targetScope = getTargetScope(scope);
    SubscriptionsRepository subscriptionsRepository = (SubscriptionsRepository) targetScope.getInstance(SubscriptionsRepository.class);
    ThreadScheduler threadScheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    // The argument order must match the constructor: repository first, then scheduler.
    return new GetDocumentsInteractor(subscriptionsRepository
        ,threadScheduler
    );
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
