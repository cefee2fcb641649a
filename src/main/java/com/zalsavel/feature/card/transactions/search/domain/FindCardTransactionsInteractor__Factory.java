/*
 * Builds a FindCardTransactionsInteractor for Toothpick. createInstance resolves three
 * dependencies from the scope it is given: the transactions repository, the paginator and the
 * thread scheduler. It then hands them to the constructor in that order. No annotation flag is
 * set, so the binding is unscoped and the factory does not tie the interactor to any scope.
 */
package com.zalsavel.feature.card.transactions.search.domain;

import com.zalsavel.feature.card.transactions.domain.CardTransactionsRepository;
import com.zalsavel.feature.card.transactions.list.domain.list.CardTransactionsPaginator;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to create  instances of {@link FindCardTransactionsInteractor}.
 */
@SuppressWarnings("unchecked")
public final class FindCardTransactionsInteractor__Factory implements Factory<FindCardTransactionsInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public FindCardTransactionsInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so all three lookups run in the caller's
    // scope and its parents. A binding that exists only in a child scope is not visible here.
    Scope targetScope = (Scope) getTargetScope(scope);
    CardTransactionsRepository cardTransactionsRepository = (CardTransactionsRepository) targetScope.getInstance(com.zalsavel.feature.card.transactions.domain.CardTransactionsRepository.class);
    CardTransactionsPaginator cardTransactionsPaginator = (CardTransactionsPaginator) targetScope.getInstance(com.zalsavel.feature.card.transactions.list.domain.list.CardTransactionsPaginator.class);
    ThreadScheduler threadScheduler = (ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // The lookups run top to bottom. If any of them throws, the constructor is never reached.
    return new FindCardTransactionsInteractor(cardTransactionsRepository, cardTransactionsPaginator, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false. Changing any of them changes how Toothpick caches or scopes the
   * interactor this factory creates.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
}
