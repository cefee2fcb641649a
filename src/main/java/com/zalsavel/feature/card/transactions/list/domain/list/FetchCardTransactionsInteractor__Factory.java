/*
 * Constructs a FetchCardTransactionsInteractor from four dependencies resolved in the requesting
 * scope: a CardTransactionsRepository, a CardTransactionsPaginator, a CardTransactionsStorage and
 * a ThreadScheduler, passed to the constructor in that order. Each createInstance call builds a
 * new interactor. Every marking flag returns false, so the factory imposes no caching or release
 * handling of its own.
 */
package com.zalsavel.feature.card.transactions.list.domain.list;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class FetchCardTransactionsInteractor__Factory implements Factory<FetchCardTransactionsInteractor> {

  @Override
  public FetchCardTransactionsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.card.transactions.domain.CardTransactionsRepository cardTransactionsRepository = (com.zalsavel.feature.card.transactions.domain.CardTransactionsRepository)targetScope.getInstance(com.zalsavel.feature.card.transactions.domain.CardTransactionsRepository.class);
    // The paginator is requested by its own type, so it comes from whatever binding or factory the
    // scope has for CardTransactionsPaginator.
    com.zalsavel.feature.card.transactions.list.domain.list.CardTransactionsPaginator cardTransactionsPaginator = (com.zalsavel.feature.card.transactions.list.domain.list.CardTransactionsPaginator)targetScope.getInstance(com.zalsavel.feature.card.transactions.list.domain.list.CardTransactionsPaginator.class);
    // GetCardTransactionInteractor__Factory also resolves CardTransactionsStorage. Whether the two
    // interactors share one storage object depends on how the scope binds that type, not on these
    // factories.
    com.zalsavel.feature.card.transactions.data.CardTransactionsStorage cardTransactionsStorage = (com.zalsavel.feature.card.transactions.data.CardTransactionsStorage)targetScope.getInstance(com.zalsavel.feature.card.transactions.data.CardTransactionsStorage.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler)targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new FetchCardTransactionsInteractor(cardTransactionsRepository, cardTransactionsPaginator, cardTransactionsStorage, threadScheduler);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
