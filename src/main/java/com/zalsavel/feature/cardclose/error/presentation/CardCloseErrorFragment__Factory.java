/*
 * Creates a CardCloseErrorFragment for Toothpick by looking up CardCloseErrorScope in the given
 * scope and passing it to the fragment's constructor. Because getTargetScope returns that same
 * scope and every annotation flag is false, each call looks up the dependency again and builds a
 * new fragment.
 */
package com.zalsavel.feature.cardclose.error.presentation;

import com.zalsavel.feature.cardclose.error.di.CardCloseErrorScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CardCloseErrorFragment__Factory implements Factory<CardCloseErrorFragment> {
  @Override
  public CardCloseErrorFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardCloseErrorScope parentScope = targetScope.getInstance(CardCloseErrorScope.class);
    return new CardCloseErrorFragment(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
