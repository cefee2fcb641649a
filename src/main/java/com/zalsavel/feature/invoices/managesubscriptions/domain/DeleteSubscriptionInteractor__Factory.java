/*
 * Builds a DeleteSubscriptionInteractor for Toothpick. It takes a SubscriptionsRepository and a
 * ThreadScheduler from the requesting scope and passes them to the constructor in that order.
 * Every annotation check returns false, so no instance is kept and each request builds a new one.
 */
package com.zalsavel.feature.invoices.managesubscriptions.domain;

import com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class DeleteSubscriptionInteractor__Factory implements Factory<DeleteSubscriptionInteractor> {
  @Override
  public DeleteSubscriptionInteractor createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so the lookups run in the caller's scope.
    Scope parentScope = getTargetScope(scope);
    SubscriptionsRepository subscriptionsRepository = parentScope.getInstance(SubscriptionsRepository.class);
    ThreadScheduler threadScheduler = parentScope.getInstance(ThreadScheduler.class);
    return new DeleteSubscriptionInteractor(subscriptionsRepository, threadScheduler);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
