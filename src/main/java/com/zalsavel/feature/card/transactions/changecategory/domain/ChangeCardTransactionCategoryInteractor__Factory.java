/*
 * Toothpick factory for ChangeCardTransactionCategoryInteractor. It resolves the card repository,
 * the card-transactions repository and a ThreadScheduler from the requesting scope, then passes
 * them in that order. Every annotation flag returns false, so Toothpick treats the interactor as
 * unscoped rather than pinning it to a scope.
 */
package com.zalsavel.feature.card.transactions.changecategory.domain;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.feature.card.transactions.domain.CardTransactionsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ChangeCardTransactionCategoryInteractor__Factory implements Factory<ChangeCardTransactionCategoryInteractor> {
  @Override
  public ChangeCardTransactionCategoryInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardRepository cardRepository = targetScope.getInstance(CardRepository.class);
    CardTransactionsRepository cardTransactionsRepository = targetScope.getInstance(CardTransactionsRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The argument order must match the constructor's parameters. The first two share a role but
    // have different types, so a mismatch would fail to compile rather than mix them up silently.
    return new ChangeCardTransactionCategoryInteractor(cardRepository, cardTransactionsRepository, threadScheduler);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups go to the caller's scope, so all three bindings must be visible from the scope that
    // requests the interactor.
    return scope;
  }
}
