/*
 * Builds a CardOrderCheckFragment by resolving a CardOrderCheckScope from the calling Toothpick
 * scope and passing it to the fragment constructor. Every flag is false, so no fragment instance
 * is kept between requests.
 */
package com.zalsavel.feature.cardordercheck.presentation;

import com.zalsavel.feature.cardordercheck.di.CardOrderCheckScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardOrderCheckFragment__Factory implements Factory<CardOrderCheckFragment> {
  @Override
  public CardOrderCheckFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This lookup uses the factory for CardOrderCheckScope when no other binding covers that type.
    CardOrderCheckScope parentScope = targetScope.getInstance(CardOrderCheckScope.class);
    return new CardOrderCheckFragment(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // no scope annotation found on the class.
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

  // Returning false ties the factory to no particular scope.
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
