/*
 * Supplies FetchCategoriesInteractor to Toothpick: createInstance resolves a
 * ServiceSelectionRepository and a ThreadScheduler from the given scope and passes them to the
 * constructor in that order. getTargetScope keeps the caller's scope, and every annotation flag is
 * false, so each request that reaches this factory builds a new interactor rather than reusing a
 * cached one.
 */
package com.zalsavel.feature.serviceselection.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchCategoriesInteractor__Factory implements Factory<FetchCategoriesInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public FetchCategoriesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups must resolve from this scope or one of its parents.
    ServiceSelectionRepository repository = targetScope.getInstance(/* class = */ ServiceSelectionRepository.class);
    ThreadScheduler scheduler = targetScope.getInstance(/* class = */ com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new FetchCategoriesInteractor(repository, scheduler);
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
