/*
 * Toothpick factory that creates a CardConditionsScope by looking up a Scope instance in the scope
 * it is asked to use and passing that to the constructor. Every annotation flag returns false, so
 * the factory declares no scoping, singleton or releasable behaviour.
 */
package com.zalsavel.feature.cardconditions.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CardConditionsScope__Factory implements Factory<CardConditionsScope> {
  @Override
  public CardConditionsScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Scope is resolved from the target scope, which getTargetScope returns unchanged.
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new CardConditionsScope(parentScope);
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
