/*
 * Creates the address-selection data repository by resolving its network API and the
 * AvailableSlotsStorage from the requesting scope, then passing both to the constructor in that
 * order. All annotation flags return false, so the injector builds a fresh repository on each
 * request instead of caching one.
 */
package com.zalsavel.feature.carddelivery.address.data;

import com.zalsavel.feature.carddelivery.address.data.network.CardDeliveryAddressSelectionApi;
import com.zalsavel.feature.cardorderv2.delivery.data.AvailableSlotsStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class CardDeliveryAddressSelectionDataRepository__Factory implements Factory<CardDeliveryAddressSelectionDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public CardDeliveryAddressSelectionDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardDeliveryAddressSelectionApi api = targetScope.getInstance(com.zalsavel.feature.carddelivery.address.data.network.CardDeliveryAddressSelectionApi.class);
    // The slot storage type lives in the cardorderv2 delivery package; the repository receives
    // whatever instance the scope binds to it, so if that binding is shared, this repository
    // shares it with the other code that uses it.
    AvailableSlotsStorage availableSlotsStorage = targetScope.getInstance(com.zalsavel.feature.cardorderv2.delivery.data.AvailableSlotsStorage.class);
    return new CardDeliveryAddressSelectionDataRepository(api, availableSlotsStorage);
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
