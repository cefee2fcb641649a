/*
 * Creates CardDeliveryCitySelectionFragment through constructor injection, giving it a
 * CardDeliveryCitySelectionScope resolved from the requesting scope.
 */
package com.zalsavel.feature.carddelivery.city.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class CardDeliveryCitySelectionFragment__Factory implements Factory<com.zalsavel.feature.carddelivery.city.presentation.CardDeliveryCitySelectionFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.carddelivery.city.presentation.CardDeliveryCitySelectionFragment createInstance(Scope scope) {
    Scope toothpick_registry_targetScope = getTargetScope(scope);
    // Unless a module binds this type differently, the CardDeliveryCitySelectionScope factory
    // builds it around this same scope, so the fragment holds the scope that created it.
    Object param1 = toothpick_registry_targetScope.getInstance(com.zalsavel.feature.carddelivery.city.di.CardDeliveryCitySelectionScope.class);
    return new com.zalsavel.feature.carddelivery.city.presentation.CardDeliveryCitySelectionFragment((com.zalsavel.feature.carddelivery.city.di.CardDeliveryCitySelectionScope) param1);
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
    // Returning the argument unchanged keeps every lookup in the caller's scope; nothing here
    // moves resolution to a parent.
    return scope;
  }
}
