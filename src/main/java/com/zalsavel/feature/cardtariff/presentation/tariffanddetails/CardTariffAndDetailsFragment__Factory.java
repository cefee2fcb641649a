/*
 * Builds a CardTariffAndDetailsFragment for Toothpick by pulling its one dependency, the
 * CardTariffAndDetailsScope, out of the scope it is given. Every annotation flag is reported as
 * false, so Toothpick handles the fragment as a plain, unscoped type.
 */
package com.zalsavel.feature.cardtariff.presentation.tariffanddetails;

import com.zalsavel.feature.cardtariff.di.CardTariffAndDetailsScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CardTariffAndDetailsFragment__Factory implements Factory<CardTariffAndDetailsFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public CardTariffAndDetailsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scope is resolved from the caller's scope, because getTargetScope returns it unchanged,
    // and is then passed straight to the constructor.
    CardTariffAndDetailsScope cardTariffAndDetailsScope = targetScope.getInstance(CardTariffAndDetailsScope.class);
    return new CardTariffAndDetailsFragment(cardTariffAndDetailsScope);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
