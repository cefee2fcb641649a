/*
 * Produces a CardRenameScope that wraps a Toothpick Scope obtained from the scope being asked,
 * with every annotation flag left false.
 */
package com.zalsavel.feature.cardrename.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardRenameScope__Factory implements Factory<CardRenameScope> {
  @Override
  public CardRenameScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Scope is looked up like any other dependency, by class, starting in the requesting
    // scope. The constructor receives it under the name rootScope.
    Scope rootScope = (toothpick.Scope)targetScope.getInstance(toothpick.Scope.class);
    return new CardRenameScope(rootScope);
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
