/*
 * Builds a CardDeliveryDataRepository for Toothpick from two scope lookups, a CardDeliveryApi and
 * an AvailableSlotsStorage, and passes them to the constructor in that order.
 */
package com.zalsavel.feature.cardorderv2.delivery.data;

import com.zalsavel.feature.cardorderv2.delivery.data.network.CardDeliveryApi;

import toothpick.Factory;
import toothpick.Scope;

public final class CardDeliveryDataRepository__Factory implements Factory<CardDeliveryDataRepository> {
  @Override
  public CardDeliveryDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardDeliveryApi cardDeliveryApi = targetScope.getInstance(CardDeliveryApi.class);
    // AvailableSlotsStorage is requested by type, so the binding the scope holds for that type
    // decides which storage object the repository gets. If either lookup throws, the constructor
    // is never reached.
    AvailableSlotsStorage availableSlotsStorage = targetScope.getInstance(AvailableSlotsStorage.class);
    return new CardDeliveryDataRepository(cardDeliveryApi, availableSlotsStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
