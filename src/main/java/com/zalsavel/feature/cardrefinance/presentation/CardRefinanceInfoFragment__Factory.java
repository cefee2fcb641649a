/*
 * Builds a new CardRefinanceInfoFragment for Toothpick by taking its CardRefinanceInfoScope from
 * the requesting scope and passing it to the constructor. Every annotation flag reports false, so
 * the factory marks nothing as scoped, singleton or releasable.
 */
package com.zalsavel.feature.cardrefinance.presentation;

import com.zalsavel.feature.cardrefinance.di.CardRefinanceInfoScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CardRefinanceInfoFragment__Factory implements Factory<CardRefinanceInfoFragment> {
  @Override public CardRefinanceInfoFragment createInstance(Scope scope) {
    // The lookup goes through getTargetScope, which hands back the caller's own scope unchanged.
    CardRefinanceInfoScope cardRefinanceInfoScope = getTargetScope(scope).getInstance(CardRefinanceInfoScope.class);
    return new CardRefinanceInfoFragment(cardRefinanceInfoScope);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
