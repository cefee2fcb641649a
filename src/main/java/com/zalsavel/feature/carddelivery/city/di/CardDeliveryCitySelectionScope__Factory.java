/*
 * Supplies CardDeliveryCitySelectionScope objects, each wrapping a Toothpick Scope. Its only
 * dependency is Scope itself, which Toothpick binds inside every scope to that same scope.
 */
package com.zalsavel.feature.carddelivery.city.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CardDeliveryCitySelectionScope__Factory implements Factory<com.zalsavel.feature.carddelivery.city.di.CardDeliveryCitySelectionScope> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.carddelivery.city.di.CardDeliveryCitySelectionScope createInstance(Scope scope) {
    Scope toothpick_registry_targetScope = getTargetScope(scope);
    // Because getTargetScope returns its argument, this yields the very scope the wrapper was
    // requested from rather than a parent, so the wrapper and its creator share one scope.
    Object param1 = toothpick_registry_targetScope.getInstance(Scope.class);
    return new com.zalsavel.feature.carddelivery.city.di.CardDeliveryCitySelectionScope((Scope) param1);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
