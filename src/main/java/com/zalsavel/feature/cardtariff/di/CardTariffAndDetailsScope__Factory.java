/*
 * Creates a CardTariffAndDetailsScope for Toothpick around a Scope looked up in the requesting
 * scope. Toothpick binds Scope to the scope itself, so the wrapper receives the scope it was
 * requested from.
 */
package com.zalsavel.feature.cardtariff.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CardTariffAndDetailsScope__Factory implements Factory<CardTariffAndDetailsScope> {
  @Override
  public CardTariffAndDetailsScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // With getTargetScope passing its argument through, the Scope found here is the caller's own
    // scope and never a named ancestor.
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new CardTariffAndDetailsScope(parentScope);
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
  public boolean hasReleasableAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
