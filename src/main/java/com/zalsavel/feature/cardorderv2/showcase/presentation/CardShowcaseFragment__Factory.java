/*
 * Builds a CardShowcaseFragment for Toothpick by fetching a CardShowcaseScope from the requesting
 * scope and passing it to the fragment's constructor. The flag methods report no singleton,
 * releasable or scope marks.
 */
package com.zalsavel.feature.cardorderv2.showcase.presentation;

import com.zalsavel.feature.cardorderv2.showcase.di.CardShowcaseScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CardShowcaseFragment__Factory implements Factory<CardShowcaseFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public CardShowcaseFragment createInstance(Scope scope) {
    // The requesting scope, or a parent it falls back to, must be able to supply a
    // CardShowcaseScope, or the fragment cannot be built.
    CardShowcaseScope parentScope = getTargetScope(scope).getInstance(CardShowcaseScope.class);
    return new CardShowcaseFragment(parentScope);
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
