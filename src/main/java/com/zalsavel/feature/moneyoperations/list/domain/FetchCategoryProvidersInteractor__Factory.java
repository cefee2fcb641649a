/*
 * Supplies Toothpick with a FetchCategoryProvidersInteractor built from three objects read out of
 * the injection scope: the repository, the thread scheduler and a ResourceReader. Because all five
 * annotation checks return false, the interactor is neither kept as a singleton nor bound to a
 * scope.
 */
package com.zalsavel.feature.moneyoperations.list.domain;

import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchCategoryProvidersInteractor__Factory implements Factory<FetchCategoryProvidersInteractor> {
  @Override
  public FetchCategoryProvidersInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MoneyOperationsRepository moneyOperationsRepository = targetScope.getInstance(MoneyOperationsRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // The argument order must match the interactor's constructor, and a new constructor parameter
    // needs another getInstance call above.
    return new FetchCategoryProvidersInteractor(moneyOperationsRepository, threadScheduler, resourceReader);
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
