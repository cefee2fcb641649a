/*
 * Builds a CardDeliveryListScope around a Toothpick Scope resolved from the requesting scope, with
 * no caching since every annotation flag is false.
 */
package com.zalsavel.feature.carddelivery.list.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CardDeliveryListScope__Factory implements Factory<CardDeliveryListScope> {
  @Override
  public CardDeliveryListScope createInstance(Scope scope) {
    Scope appScope = getTargetScope(scope);
    // Toothpick binds Scope to the scope itself, so this lookup yields the very scope that
    // createInstance was called with.
    Scope esp__toothpick_Scope = (Scope) appScope.getInstance(Scope.class);
    return new CardDeliveryListScope(esp__toothpick_Scope);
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
