/*
 * Creates a ReloadDocumentsInteractor for Toothpick by resolving a SubscriptionsRepository and a
 * ThreadScheduler from the requesting scope and passing them to the constructor. Every annotation
 * flag is false, so no scope, singleton or releasable behaviour is declared.
 */
package com.zalsavel.feature.invoices.common.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ReloadDocumentsInteractor__Factory implements Factory<ReloadDocumentsInteractor> {
  @Override
  public ReloadDocumentsInteractor createInstance(Scope scope) {
    // Unlike the invoice interactors, this one depends on SubscriptionsRepository. Like them, it
    // resolves its dependencies from the caller's own scope.
    Scope targetScope = getTargetScope(scope);
    SubscriptionsRepository subscriptionsRepository = targetScope.getInstance(com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new ReloadDocumentsInteractor(subscriptionsRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
