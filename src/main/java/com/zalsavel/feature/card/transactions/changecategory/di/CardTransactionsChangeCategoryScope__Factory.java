/*
 * Toothpick factory that wraps a Scope, resolved from the requesting scope itself, in a
 * CardTransactionsChangeCategoryScope. No scope or singleton flag is set.
 */
package com.zalsavel.feature.card.transactions.changecategory.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CardTransactionsChangeCategoryScope__Factory implements Factory<CardTransactionsChangeCategoryScope> {
  @Override
  public CardTransactionsChangeCategoryScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolves Scope as an ordinary binding of the target scope, so the result depends on what
    // that scope returns for Scope.class.
    Scope scopeInstance = targetScope.getInstance(Scope.class);
    return new CardTransactionsChangeCategoryScope(scopeInstance);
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
