package com.zalsavel.feature.cardtariff.presentation.tariff;

import com.zalsavel.feature.cardtariff.di.CardTariffScope;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates a CardTariffFragment for Toothpick by resolving a CardTariffScope from the requesting
 * scope and passing it to the fragment's constructor. All flag methods answer false.
 */
public final class CardTariffFragment__Factory implements Factory<CardTariffFragment> {
  @Override
  public CardTariffFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // When the CardTariffScope is built by CardTariffScope__Factory, it wraps this same requesting
    // scope, because both factories use the scope they are given as their target.
    CardTariffScope cardTariffScope = targetScope.getInstance(CardTariffScope.class);
    return new CardTariffFragment(cardTariffScope);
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
