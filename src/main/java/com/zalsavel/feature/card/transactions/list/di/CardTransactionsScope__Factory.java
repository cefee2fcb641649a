/*
 * Builds a CardTransactionsScope from a toothpick.Scope that is itself resolved through the scope
 * passed to createInstance.
 */
package com.zalsavel.feature.card.transactions.list.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CardTransactionsScope__Factory implements Factory<CardTransactionsScope> {

  @Override
  public CardTransactionsScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The local is called scope0 because Java forbids a local variable with the same name as the
    // parameter scope. The Scope is requested as an ordinary binding of that type, so the
    // constructor receives whatever Scope instance the target scope supplies.
    toothpick.Scope scope0 = (toothpick.Scope)targetScope.getInstance(toothpick.Scope.class);
    return new CardTransactionsScope(scope0);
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
