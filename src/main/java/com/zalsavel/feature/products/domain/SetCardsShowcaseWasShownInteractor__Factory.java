/*
 * Builds a SetCardsShowcaseWasShownInteractor for Toothpick around a ProductsStorage taken from
 * the requesting scope. The flags are all false, so each request yields a new interactor.
 */
package com.zalsavel.feature.products.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SetCardsShowcaseWasShownInteractor__Factory implements Factory<SetCardsShowcaseWasShownInteractor> {
  @Override
  public SetCardsShowcaseWasShownInteractor createInstance(Scope scope) {
    // To affect what NeedShowCardsShowcaseInteractor reads, this lookup must reach the same
    // ProductsStorage instance the other factory gets.
    ProductsStorage paramProductsStorage = getTargetScope(scope).getInstance(com.zalsavel.feature.products.domain.ProductsStorage.class);
    return new SetCardsShowcaseWasShownInteractor(paramProductsStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
