/*
 * Builds a CardFeatureImpl for Toothpick by asking the scope passed to createInstance for a
 * CardFeatureScope and handing it to the constructor. Every flag method returns false, so
 * Toothpick sees no scope, singleton or releasable annotation on the class.
 */
package com.zalsavel.feature.card;

import com.zalsavel.feature.card.di.CardFeatureScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CardFeatureImpl__Factory implements Factory<CardFeatureImpl> {
  @SuppressWarnings("unchecked")
  @Override
  public CardFeatureImpl createInstance(Scope scope) {
    // getTargetScope returns its argument, so the lookup goes to the same scope the caller is
    // injecting from.
    Scope targetScope = getTargetScope(scope);
    CardFeatureScope cardFeatureScope = targetScope.getInstance(CardFeatureScope.class);
    return new CardFeatureImpl(
       cardFeatureScope
    );
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
