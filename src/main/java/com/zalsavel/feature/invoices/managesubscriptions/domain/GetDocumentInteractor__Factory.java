/*
 * Builds a GetDocumentInteractor for Toothpick from the one dependency it needs, a
 * SubscriptionsRepository taken from the requesting scope. Every annotation check returns false,
 * so each request creates a separate interactor rather than reusing one.
 */
package com.zalsavel.feature.invoices.managesubscriptions.domain;

import com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetDocumentInteractor__Factory implements Factory<GetDocumentInteractor> {
  @Override
  public GetDocumentInteractor createInstance(Scope scope) {
    // The target scope is the argument itself, so the repository is resolved from the caller's
    // scope.
    Scope parentScope = getTargetScope(scope);
    SubscriptionsRepository subscriptionsRepository = parentScope.getInstance(SubscriptionsRepository.class);
    return new GetDocumentInteractor(subscriptionsRepository);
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
