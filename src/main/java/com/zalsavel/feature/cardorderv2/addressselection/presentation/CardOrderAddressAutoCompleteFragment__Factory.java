/*
 * Builds a CardOrderAddressAutoCompleteFragment for Toothpick by resolving an
 * AddressSelectionScope in the requesting scope and passing it to the fragment. When that scope
 * object is built by AddressSelectionScope__Factory, it wraps the Scope resolved where the
 * fragment was requested.
 */
package com.zalsavel.feature.cardorderv2.addressselection.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class CardOrderAddressAutoCompleteFragment__Factory implements Factory<com.zalsavel.feature.cardorderv2.addressselection.presentation.CardOrderAddressAutoCompleteFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.cardorderv2.addressselection.presentation.CardOrderAddressAutoCompleteFragment createInstance(
      Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // Resolved eagerly during construction, so an AddressSelectionScope must be obtainable before
    // the fragment exists.
    com.zalsavel.feature.cardorderv2.addressselection.di.AddressSelectionScope addressSelectionScope = (com.zalsavel.feature.cardorderv2.addressselection.di.AddressSelectionScope)parentScope.getInstance(com.zalsavel.feature.cardorderv2.addressselection.di.AddressSelectionScope.class);
    return new com.zalsavel.feature.cardorderv2.addressselection.presentation.CardOrderAddressAutoCompleteFragment(addressSelectionScope);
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

  /**
   * All flags are false, so a new fragment is built on each resolution.
   */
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
