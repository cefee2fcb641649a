/*
 * Creates the address-selection fragment and gives it the CardDeliveryAddressSelectionScope
 * resolved from the requesting scope. Since that scope object's own factory wraps the scope it is
 * created in, the fragment ends up holding the scope that built it. No flags are set, so each
 * request makes a new fragment.
 */
package com.zalsavel.feature.carddelivery.address.presentation;

import com.zalsavel.feature.carddelivery.address.di.CardDeliveryAddressSelectionScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CardDeliveryAddressSelectionFragment__Factory implements Factory<CardDeliveryAddressSelectionFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public CardDeliveryAddressSelectionFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scope wrapper is resolved before the fragment exists, so the fragment's constructor
    // receives it already built.
    CardDeliveryAddressSelectionScope selectionScope = targetScope.getInstance(com.zalsavel.feature.carddelivery.address.di.CardDeliveryAddressSelectionScope.class);
    return new CardDeliveryAddressSelectionFragment(selectionScope);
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
