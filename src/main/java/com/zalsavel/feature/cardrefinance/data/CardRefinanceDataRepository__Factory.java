/*
 * Supplies CardRefinanceDataRepository to Toothpick. It resolves the network API, the money
 * operation result storage, the refinance storage and the bank products repository from the
 * requesting scope and passes them to the constructor in that order. Because every flag method
 * returns false, each request builds a new repository instead of reusing a cached one.
 */
package com.zalsavel.feature.cardrefinance.data;

import com.zalsavel.feature.cardrefinance.data.network.CardRefinanceApi;
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage;
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class CardRefinanceDataRepository__Factory implements Factory<CardRefinanceDataRepository> {
  @Override
  public CardRefinanceDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardRefinanceApi cardRefinanceApi = targetScope.getInstance(CardRefinanceApi.class);
    MoneyOperationResultsStorage moneyOperationResultsStorage = targetScope.getInstance(MoneyOperationResultsStorage.class);
    // CardRefinanceStorage is requested by type, so whatever the scope binds to that type is what
    // the repository receives.
    CardRefinanceStorage cardRefinanceStorage = targetScope.getInstance(CardRefinanceStorage.class);
    BankProductsRepository bankProductsRepository = targetScope.getInstance(BankProductsRepository.class);
    return new CardRefinanceDataRepository(cardRefinanceApi, moneyOperationResultsStorage, cardRefinanceStorage, bankProductsRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
}
