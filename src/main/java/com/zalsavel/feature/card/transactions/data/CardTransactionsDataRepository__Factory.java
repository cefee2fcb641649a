/*
 * Builds a CardTransactionsDataRepository for the Toothpick injector: createInstance resolves the
 * card repository, resource reader, transactions API, transactions storage and product operations
 * storage from one scope and passes them to the constructor in that order. getTargetScope hands
 * back the scope it is given, so all five lookups run against the caller's scope. Every annotation
 * flag returns false, and the factory holds no instance, so each createInstance call constructs a
 * new repository.
 */
package com.zalsavel.feature.card.transactions.data;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to create instances of {@link com.zalsavel.feature.card.transactions.data.CardTransactionsDataRepository}.
 */
@SuppressWarnings({
    "unused",
    "unchecked",
    "rawtypes"
})
public final class CardTransactionsDataRepository__Factory implements Factory<CardTransactionsDataRepository> {
  @Override
  public CardTransactionsDataRepository createInstance(Scope scope) {
    // Every lookup below goes through this scope, so changing getTargetScope redirects all five at
    // once.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.card.domain.CardRepository cardRepository = targetScope.getInstance(com.zalsavel.feature.card.domain.CardRepository.class);
    com.zalsavel.library.resources.ResourceReader resourceReader = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    com.zalsavel.feature.card.transactions.data.network.CardTransactionsApi cardTransactionsApi = targetScope.getInstance(com.zalsavel.feature.card.transactions.data.network.CardTransactionsApi.class);
    com.zalsavel.feature.card.transactions.data.CardTransactionsStorage cardTransactionsStorage = targetScope.getInstance(com.zalsavel.feature.card.transactions.data.CardTransactionsStorage.class);
    // The ProductOperationsStorage binding fills the constructor's last parameter and is held
    // locally as accountOperationsStorage.
    com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage accountOperationsStorage = targetScope.getInstance(com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage.class);
    // Arguments must stay in the constructor's parameter order.
    return new CardTransactionsDataRepository(cardRepository, resourceReader, cardTransactionsApi, cardTransactionsStorage, accountOperationsStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the argument unchanged, so createInstance resolves dependencies from exactly the
    // scope Toothpick passes in.
    return scope;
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
