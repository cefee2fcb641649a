/*
 * Builds a CreateSubscriptionInteractor for Toothpick. It resolves a SubscriptionsRepository and a
 * ThreadScheduler from the requesting scope and passes them to the constructor in that order.
 * Every annotation check returns false, so nothing is cached and each request produces a new
 * interactor.
 */
package com.zalsavel.feature.invoices.managesubscriptions.domain;

import com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateSubscriptionInteractor__Factory implements Factory<CreateSubscriptionInteractor> {
  @Override
  public CreateSubscriptionInteractor createInstance(Scope scope) {
    // The target scope is the one passed in, so both dependencies come from that scope and its
    // parents.
    Scope parentScope = getTargetScope(scope);
    SubscriptionsRepository subscriptionsRepository = parentScope.getInstance(SubscriptionsRepository.class);
    ThreadScheduler threadScheduler = parentScope.getInstance(ThreadScheduler.class);
    return new CreateSubscriptionInteractor(subscriptionsRepository, threadScheduler);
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
