/*
 * Lets Toothpick build a CardTransactionsFragment: createInstance looks up a CardTransactionsScope
 * in the scope it receives and hands it to the fragment's constructor.
 */
package com.zalsavel.feature.card.transactions.list.presentation;

import com.zalsavel.feature.card.transactions.list.di.CardTransactionsScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CardTransactionsFragment__Factory implements Factory<CardTransactionsFragment> {

  /**
   * Every annotation flag reports false, so Toothpick gives no singleton or releasable handling
   * and each request yields a new fragment.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public CardTransactionsFragment createInstance(Scope scope) {
    // The target scope is the given scope itself.
    scope = getTargetScope(scope);
    CardTransactionsScope cardTransactionsScope = scope.getInstance(CardTransactionsScope.class);
    return new CardTransactionsFragment(cardTransactionsScope);
  }

}
