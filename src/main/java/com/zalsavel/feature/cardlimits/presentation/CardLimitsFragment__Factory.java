/*
 * Creates a CardLimitsFragment for Toothpick, handing its constructor the CardLimitsScope instance
 * resolved from the calling scope.
 */
package com.zalsavel.feature.cardlimits.presentation;

import com.zalsavel.feature.cardlimits.di.CardLimitsScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CardLimitsFragment__Factory implements Factory<CardLimitsFragment> {
  @Override
  public CardLimitsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment receives its feature scope object through the constructor, so this factory
    // works only where CardLimitsScope can be resolved from the scope it is given.
    CardLimitsFragment cardLimitsFragment = new CardLimitsFragment(targetScope.getInstance(CardLimitsScope.class));
    return cardLimitsFragment;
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
