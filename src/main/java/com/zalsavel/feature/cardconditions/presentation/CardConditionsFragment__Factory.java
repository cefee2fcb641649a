/*
 * Toothpick factory that creates a CardConditionsFragment from the CardConditionsScope found in
 * the given scope. getTargetScope returns that scope unchanged, so the dependency is always
 * resolved there, and every annotation flag returns false, so each request builds a new fragment.
 */
package com.zalsavel.feature.cardconditions.presentation;

import com.zalsavel.feature.cardconditions.di.CardConditionsScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CardConditionsFragment__Factory implements Factory<CardConditionsFragment> {
  @Override
  public CardConditionsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment is constructed only after this lookup succeeds, so the scope must already
    // provide a CardConditionsScope.
    CardConditionsScope cardConditionsScope = targetScope.getInstance(CardConditionsScope.class);
    return new CardConditionsFragment(cardConditionsScope);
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
