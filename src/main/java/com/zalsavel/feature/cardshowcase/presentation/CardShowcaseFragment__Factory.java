/*
 * Builds CardShowcaseFragment for Toothpick injection by looking up a CardShowcaseScope in the
 * scope passed in and handing it to the fragment's constructor. getTargetScope returns the calling
 * scope unchanged, so that scope must be able to provide CardShowcaseScope. All annotation flags
 * are false, so no scope, singleton or releasable behaviour is declared.
 */
package com.zalsavel.feature.cardshowcase.presentation;

import com.zalsavel.feature.cardshowcase.di.CardShowcaseScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CardShowcaseFragment__Factory implements Factory<CardShowcaseFragment> {
  @Override
  public CardShowcaseFragment createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    CardShowcaseScope cardShowcaseScope = parentScope.getInstance(CardShowcaseScope.class);
    CardShowcaseFragment cardShowcaseFragment = new CardShowcaseFragment(cardShowcaseScope);
    return cardShowcaseFragment;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
