/*
 * Supplies CardTransactionsSearchFragment instances to Toothpick. It resolves the search feature's
 * CardTransactionsSearchScope from the requesting scope and passes it to the fragment's
 * constructor. A fragment can therefore be created only from a scope where that type can be
 * resolved. Every annotation flag returns false, so Toothpick does not reuse a cached fragment.
 */
package com.zalsavel.feature.card.transactions.search.presentation;

import com.zalsavel.feature.card.transactions.search.di.CardTransactionsSearchScope;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to create  instances of {@link com.zalsavel.feature.card.transactions.search.presentation.CardTransactionsSearchFragment}.
 */
@SuppressWarnings("unchecked")
public final class CardTransactionsSearchFragment__Factory implements Factory<CardTransactionsSearchFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public CardTransactionsSearchFragment createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    CardTransactionsSearchScope cardTransactionsSearchScope = (CardTransactionsSearchScope) targetScope.getInstance(com.zalsavel.feature.card.transactions.search.di.CardTransactionsSearchScope.class);
    // The fragment receives the feature's scope object, not the raw Toothpick Scope it was
    // resolved from.
    return new CardTransactionsSearchFragment(cardTransactionsSearchScope);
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
