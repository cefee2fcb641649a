/*
 * Builds a FetchCategoriesInteractor for the Toothpick injector. It pulls a
 * MoneyOperationsRepository and a ThreadScheduler from the scope it is given and passes them to
 * the constructor. Every annotation flag reports false, so Toothpick keeps no single shared
 * instance and ties the object to no named scope.
 */
package com.zalsavel.feature.moneyoperations.list.domain;

import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchCategoriesInteractor__Factory implements Factory<FetchCategoriesInteractor> {
  @Override
  public FetchCategoriesInteractor createInstance(Scope scope) {
    // All lookups go through getTargetScope, which hands back the caller's own scope, so both
    // dependencies resolve from where injection was requested.
    Scope targetScope = getTargetScope(scope);
    MoneyOperationsRepository moneyOperationsRepository = targetScope.getInstance(MoneyOperationsRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new FetchCategoriesInteractor(moneyOperationsRepository, threadScheduler);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
