/*
 * Creates an AddressSelectionScope for Toothpick from the Scope object resolved in the requesting
 * scope, the same pattern used for CardOrderConfirmedScope.
 */
package com.zalsavel.feature.cardorderv2.addressselection.di;

import toothpick.Factory;
import toothpick.Scope;

public final class AddressSelectionScope__Factory implements Factory<com.zalsavel.feature.cardorderv2.addressselection.di.AddressSelectionScope> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.cardorderv2.addressselection.di.AddressSelectionScope createInstance(
      Scope scope) {
    // getTargetScope returns its argument, so the Scope passed to the constructor comes from the
    // caller's scope, and no AddressSelectionScope is cached afterwards.
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new com.zalsavel.feature.cardorderv2.addressselection.di.AddressSelectionScope(parentScope);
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
