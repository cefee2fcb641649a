/*
 * Builds a CardTransactionsInMemoryStorage for the Toothpick injector by fetching a SessionMemory
 * from the given scope and passing it to the constructor. getTargetScope returns the scope
 * unchanged and every annotation flag returns false, so the factory keeps no instance and each
 * createInstance call makes a new storage object.
 */
package com.zalsavel.feature.card.transactions.data;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to create instances of {@link com.zalsavel.feature.card.transactions.data.CardTransactionsInMemoryStorage}.
 */
@SuppressWarnings({
    "unused",
    "unchecked",
    "rawtypes"
})
public final class CardTransactionsInMemoryStorage__Factory implements Factory<CardTransactionsInMemoryStorage> {
  @Override
  public CardTransactionsInMemoryStorage createInstance(Scope scope) {
    // Here the target scope is the same scope that was passed in.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.base.data.storage.SessionMemory sessionMemory = targetScope.getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    return new CardTransactionsInMemoryStorage(sessionMemory);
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
