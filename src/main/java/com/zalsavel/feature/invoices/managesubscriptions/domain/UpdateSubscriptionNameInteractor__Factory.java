/*
 * Builds an UpdateSubscriptionNameInteractor for Toothpick. It resolves a SubscriptionsRepository
 * and a ThreadScheduler from the requesting scope and passes them to the constructor in that
 * order. Every annotation check returns false, so the instance is neither scoped nor kept, and
 * each request gets a new one.
 */
package com.zalsavel.feature.invoices.managesubscriptions.domain;

import com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateSubscriptionNameInteractor__Factory implements Factory<UpdateSubscriptionNameInteractor> {
  @Override
  public UpdateSubscriptionNameInteractor createInstance(Scope scope) {
    // The target scope is the scope passed in, so both dependencies are looked up from there.
    Scope parentScope = getTargetScope(scope);
    SubscriptionsRepository subscriptionsRepository = parentScope.getInstance(SubscriptionsRepository.class);
    ThreadScheduler threadScheduler = parentScope.getInstance(ThreadScheduler.class);
    return new UpdateSubscriptionNameInteractor(subscriptionsRepository, threadScheduler);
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
