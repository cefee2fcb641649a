/*
 * Builds a GetTransactionByIdInteractor around the CompensationTransactionsStorage resolved from
 * the requesting scope. No annotation flag is set, so each request gets a new interactor. Whether
 * that storage is shared with other interactors depends on how the scope binds
 * CompensationTransactionsStorage.
 */
package com.zalsavel.feature.spendbonuses.domain;

import com.zalsavel.feature.spendbonuses.data.CompensationTransactionsStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class GetTransactionByIdInteractor__Factory implements Factory<GetTransactionByIdInteractor> {
  @Override
  public GetTransactionByIdInteractor createInstance(Scope scope) {
    Scope toothpick_injector_scope = getTargetScope(scope);
    // GetCardsForTransactionCompensationInteractor__Factory may reach this factory when it asks
    // its scope for this interactor.
    return new GetTransactionByIdInteractor(toothpick_injector_scope.getInstance(CompensationTransactionsStorage.class));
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
