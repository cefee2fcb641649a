/*
 * Builds a GetCardTransactionInteractor from a CardTransactionsStorage and a ThreadScheduler, both
 * looked up in the scope passed to createInstance and given to the constructor in that order. The
 * target scope is the one given and all marking flags are false, so every call returns a new
 * interactor.
 */
package com.zalsavel.feature.card.transactions.list.domain.list;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GetCardTransactionInteractor__Factory implements Factory<GetCardTransactionInteractor> {

  @Override
  public GetCardTransactionInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.card.transactions.data.CardTransactionsStorage cardTransactionsStorage = (com.zalsavel.feature.card.transactions.data.CardTransactionsStorage)targetScope.getInstance(com.zalsavel.feature.card.transactions.data.CardTransactionsStorage.class);
    // The name mainThreadScheduler belongs only to the local variable. The lookup itself is
    // unnamed and yields the scope's unnamed ThreadScheduler binding.
    com.zalsavel.legacy.domain.execution.ThreadScheduler mainThreadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler)targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetCardTransactionInteractor(cardTransactionsStorage, mainThreadScheduler);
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
