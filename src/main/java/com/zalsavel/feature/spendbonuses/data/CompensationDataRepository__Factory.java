/*
 * Builds a CompensationDataRepository for Toothpick by resolving its compensation API, transaction
 * storage and card repository from the requesting scope. Each has*Annotation method answers false,
 * so Toothpick neither caches the result as a singleton nor ties it to a scope.
 */
package com.zalsavel.feature.spendbonuses.data;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.feature.spendbonuses.data.network.CompensationApi;

import toothpick.Factory;
import toothpick.Scope;

public final class CompensationDataRepository__Factory implements Factory<CompensationDataRepository> {
  @Override
  public CompensationDataRepository createInstance(Scope scope) {
    // getTargetScope returns its argument, so all three lookups run in the scope that asked for
    // the repository. Java evaluates them left to right before the constructor runs.
    Scope toothpick_injector_scope = getTargetScope(scope);
    return new CompensationDataRepository(toothpick_injector_scope.getInstance(CompensationApi.class), toothpick_injector_scope.getInstance(CompensationTransactionsStorage.class), toothpick_injector_scope.getInstance(CardRepository.class));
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
