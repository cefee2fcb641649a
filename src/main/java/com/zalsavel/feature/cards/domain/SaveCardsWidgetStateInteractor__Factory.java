/*
 * Lets Toothpick create a SaveCardsWidgetStateInteractor whose only dependency is a
 * CardsWidgetStateStorage from the requesting scope.
 */
package com.zalsavel.feature.cards.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveCardsWidgetStateInteractor__Factory implements Factory<SaveCardsWidgetStateInteractor> {
  @Override
  public SaveCardsWidgetStateInteractor createInstance(Scope scope) {
    // The expanded-state reader takes the same storage type, so saved state is visible to it only
    // if the scope binds CardsWidgetStateStorage to a single shared instance.
    Scope targetScope = getTargetScope(scope);
    CardsWidgetStateStorage cardsWidgetStateStorage = targetScope.getInstance(CardsWidgetStateStorage.class);
    return new SaveCardsWidgetStateInteractor(cardsWidgetStateStorage);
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
}
