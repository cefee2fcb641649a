/*
 * Builds a CardOrderAuthFragment by resolving a CardOrderAuthScope from the calling Toothpick
 * scope and passing it to the fragment constructor. Every flag is false, so no fragment instance
 * is kept between requests.
 */
package com.zalsavel.feature.cardorderauth.presentation;

import com.zalsavel.feature.cardorderauth.di.CardOrderAuthScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardOrderAuthFragment__Factory implements Factory<CardOrderAuthFragment> {
  @Override
  public CardOrderAuthFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This lookup uses the factory for CardOrderAuthScope when no other binding covers that type.
    CardOrderAuthScope parentScope = targetScope.getInstance(CardOrderAuthScope.class);
    return new CardOrderAuthFragment(parentScope);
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
