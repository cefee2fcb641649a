/*
 * Creates the search feature's CardTransactionsSearchScope for Toothpick by looking up a Scope
 * instance in the scope it is asked from and passing it to the constructor as the parent. The
 * target scope is the requesting scope itself. Every annotation flag returns false, so Toothpick
 * treats the binding as unscoped and does not cache the object it creates.
 */
package com.zalsavel.feature.card.transactions.search.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to create  instances of {@link com.zalsavel.feature.card.transactions.search.di.CardTransactionsSearchScope}.
 */
@SuppressWarnings("unchecked")
public final class CardTransactionsSearchScope__Factory implements Factory<com.zalsavel.feature.card.transactions.search.di.CardTransactionsSearchScope> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.card.transactions.search.di.CardTransactionsSearchScope createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    Scope parentScope = (Scope) targetScope.getInstance(Scope.class);
    return new com.zalsavel.feature.card.transactions.search.di.CardTransactionsSearchScope(parentScope);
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
