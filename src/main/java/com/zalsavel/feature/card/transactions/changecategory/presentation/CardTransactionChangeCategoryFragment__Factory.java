/*
 * Toothpick factory for CardTransactionChangeCategoryFragment. It resolves the feature's
 * CardTransactionsChangeCategoryScope and passes it to the fragment constructor. All annotation
 * flags are false, so the fragment is not cached in any scope.
 */
package com.zalsavel.feature.card.transactions.changecategory.presentation;

import com.zalsavel.feature.card.transactions.changecategory.di.CardTransactionsChangeCategoryScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CardTransactionChangeCategoryFragment__Factory implements Factory<CardTransactionChangeCategoryFragment> {
  @Override
  public CardTransactionChangeCategoryFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment depends on a CardTransactionsChangeCategoryScope, not a raw Scope, so that
    // wrapper type must be bound in or reachable from the requesting scope.
    CardTransactionsChangeCategoryScope changeCategoryScope = targetScope.getInstance(CardTransactionsChangeCategoryScope.class);
    return new CardTransactionChangeCategoryFragment(changeCategoryScope);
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
    return scope;
  }
}
