/*
 * Builds a CardAnalyticsCategoriesInMemoryStorage for Toothpick by taking an AppMemory from the
 * scope it is asked from and passing it to the constructor. Every flag method returns false, so
 * the factory claims no scope, singleton or releasable marking, and each createInstance call
 * yields a new object.
 */
package com.zalsavel.feature.card.transactions.list.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CardAnalyticsCategoriesInMemoryStorage__Factory implements Factory<CardAnalyticsCategoriesInMemoryStorage> {

  @Override
  public CardAnalyticsCategoriesInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // AppMemory is looked up by type alone, so the scope's unnamed binding for it is used.
    com.zalsavel.base.data.storage.AppMemory appMemory = (com.zalsavel.base.data.storage.AppMemory)targetScope.getInstance(com.zalsavel.base.data.storage.AppMemory.class);
    return new CardAnalyticsCategoriesInMemoryStorage(appMemory);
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
