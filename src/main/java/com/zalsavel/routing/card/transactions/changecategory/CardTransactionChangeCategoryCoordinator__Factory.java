package com.zalsavel.routing.card.transactions.changecategory;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of CardTransactionChangeCategoryCoordinator: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardTransactionChangeCategoryCoordinator__Factory implements Factory<CardTransactionChangeCategoryCoordinator> {
  @Override
  public CardTransactionChangeCategoryCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    toothpick.Lazy param1 = targetScope.getLazy(androidx.navigation.NavController.class);
    return new CardTransactionChangeCategoryCoordinator(param1);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
