/*
 * Lets Toothpick build a GetDocumentsInteractor from two dependencies, a SubscriptionsRepository
 * and a ThreadScheduler, both requested from the same scope. createInstance resolves the target
 * scope once, fetches each dependency in constructor-argument order and returns a new interactor
 * on every call. Every annotation flag returns false, so the factory reports no singleton,
 * releasable or scope marking for the type.
 */
package com.zalsavel.feature.invoices.subscriptions.domain;

/**
 * Factory for {@link GetDocumentsInteractor}.
 */
@SuppressWarnings("all")
public final class GetDocumentsInteractor__Factory implements toothpick.Factory<com.zalsavel.feature.invoices.subscriptions.domain.GetDocumentsInteractor> {

  @Override
  public com.zalsavel.feature.invoices.subscriptions.domain.GetDocumentsInteractor createInstance(toothpick.Scope scope) {
    com.zalsavel.feature.invoices.subscriptions.domain.GetDocumentsInteractor targetInstance = null;
    // Resolving the target scope once and reusing it keeps both lookups against one scope, which
    // here is simply the scope argument.
    toothpick.Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository subscriptionsRepository = (com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository)targetScope.getInstance(com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler)targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    targetInstance = new com.zalsavel.feature.invoices.subscriptions.domain.GetDocumentsInteractor(subscriptionsRepository, threadScheduler);
    return targetInstance;
  }

  @Override
  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

}
