/*
 * Builds a CardOrderFragment for Toothpick by asking the caller's scope for a CardOrderScope and
 * passing it to the fragment's constructor; every annotation flag reports false, so a new fragment
 * is built on each request.
 */
package com.zalsavel.feature.cardorder.presentation;

import com.zalsavel.feature.cardorder.di.CardOrderScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardOrderFragment__Factory implements Factory<CardOrderFragment> {
  @Override
  public CardOrderFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment gets the scope object itself rather than separate dependencies.
    CardOrderScope parentScope = targetScope.getInstance(CardOrderScope.class);
    return new CardOrderFragment(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // no scope annotation found on the class.
    return scope;
  }

  // The false flags mark the fragment as unscoped and not a singleton.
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
