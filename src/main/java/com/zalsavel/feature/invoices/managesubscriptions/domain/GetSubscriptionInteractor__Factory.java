/*
 * Builds a GetSubscriptionInteractor for Toothpick. Its only dependency, a
 * SubscriptionsRepository, is resolved from the requesting scope. Every annotation check returns
 * false, so Toothpick caches nothing and each request yields a new interactor.
 */
package com.zalsavel.feature.invoices.managesubscriptions.domain;

import com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSubscriptionInteractor__Factory implements Factory<GetSubscriptionInteractor> {
  @Override
  public GetSubscriptionInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument, so the lookup happens in the scope that made the
    // request.
    Scope parentScope = getTargetScope(scope);
    SubscriptionsRepository subscriptionsRepository = parentScope.getInstance(SubscriptionsRepository.class);
    return new GetSubscriptionInteractor(subscriptionsRepository);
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
