/*
 * Creates CardRenameFragment instances for Toothpick, resolving the CardRenameScope they need from
 * the scope that requests them.
 */
package com.zalsavel.feature.cardrename.presentation;

import com.zalsavel.feature.cardrename.di.CardRenameScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardRenameFragment__Factory implements Factory<CardRenameFragment> {
  @Override
  public CardRenameFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This lookup may be served by CardRenameScope__Factory, which in turn resolves a
    // toothpick.Scope. Both must therefore be satisfiable from the requesting scope.
    CardRenameScope parentScope = (com.zalsavel.feature.cardrename.di.CardRenameScope)targetScope.getInstance(com.zalsavel.feature.cardrename.di.CardRenameScope.class);
    return new CardRenameFragment(parentScope);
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
