/*
 * Builds LocalCardCloseNavigatorImpl from a lazily resolved NavController and a CardNavigator
 * taken from the requesting scope. Unlike the other card close factories, it uses getLazy, so the
 * NavController is looked up only when the navigator first asks for it.
 */
package com.zalsavel.feature.cardclose.close.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalCardCloseNavigatorImpl__Factory implements Factory<LocalCardCloseNavigatorImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public LocalCardCloseNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy returns a toothpick.Lazy wrapper rather than an instance. The unchecked cast to
    // Lazy<NavController> is what the method's warning suppression covers, and construction can
    // succeed before any NavController is available in the scope.
    toothpick.Lazy<androidx.navigation.NavController> param1 = (toothpick.Lazy<androidx.navigation.NavController>) targetScope.getLazy(androidx.navigation.NavController.class);
    // CardNavigator, by contrast, is resolved eagerly and must be available now.
    com.zalsavel.app.card.CardNavigator param2 = (com.zalsavel.app.card.CardNavigator) targetScope.getInstance(com.zalsavel.app.card.CardNavigator.class);
    return new LocalCardCloseNavigatorImpl(param1
        , param2
    );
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
