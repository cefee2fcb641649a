/*
 * Creates a CardLimitsExitFragment for Toothpick by passing it the CardLimitsExitScope object
 * found in the caller's scope.
 */
package com.zalsavel.feature.cardlimits.presentation.exit;

import com.zalsavel.feature.cardlimits.di.CardLimitsExitScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CardLimitsExitFragment__Factory implements Factory<CardLimitsExitFragment> {
  @Override
  public CardLimitsExitFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The exit fragment depends on its own scope type rather than CardLimitsScope, so
    // CardLimitsExitScope must be resolvable from the scope passed to createInstance.
    CardLimitsExitFragment cardLimitsExitFragment = new CardLimitsExitFragment(targetScope.getInstance(CardLimitsExitScope.class));
    return cardLimitsExitFragment;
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
