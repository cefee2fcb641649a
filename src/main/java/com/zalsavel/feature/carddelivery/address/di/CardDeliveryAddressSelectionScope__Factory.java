/*
 * Produces a CardDeliveryAddressSelectionScope that wraps the Toothpick scope it is created in.
 * Nothing here marks it scoped or singleton, so each request yields a new wrapper.
 */
package com.zalsavel.feature.carddelivery.address.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CardDeliveryAddressSelectionScope__Factory implements Factory<CardDeliveryAddressSelectionScope> {
  @Override
  @SuppressWarnings("unchecked")
  public CardDeliveryAddressSelectionScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // In Toothpick, a scope asked for Scope.class returns itself, so parentScope is the very scope
    // serving this request.
    Scope parentScope = targetScope.getInstance(toothpick.Scope.class);
    return new CardDeliveryAddressSelectionScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
