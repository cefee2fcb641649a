/*
 * Supplies FetchCategoryProvidersInteractor to Toothpick by resolving a ServiceSelectionRepository
 * and then a ThreadScheduler from the given scope and passing both to the constructor. The scope
 * is used as given, and with every flag false the result is not cached, so repeated requests each
 * get a separate interactor.
 */
package com.zalsavel.feature.serviceselection.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchCategoryProvidersInteractor__Factory implements Factory<FetchCategoryProvidersInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public FetchCategoryProvidersInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is looked up independently of other interactors, so sharing depends on how
    // the scope binds it.
    ServiceSelectionRepository repository = targetScope.getInstance(/* class = */ ServiceSelectionRepository.class);
    ThreadScheduler scheduler = targetScope.getInstance(/* class = */ com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new FetchCategoryProvidersInteractor(repository, scheduler);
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
