/*
 * Builds EditCardDeliveryDataRepository from four dependencies taken from the requesting scope in
 * constructor order: EditCardDeliveryApi, AvailableSlotsStorage, CardDeliveryInfoStorage and
 * CitiesStorage. Each lookup returns Object and is cast back at the constructor call, and a lookup
 * that throws stops construction.
 */
package com.zalsavel.feature.carddelivery.edit.data;

import toothpick.Factory;
import toothpick.Scope;

public final class EditCardDeliveryDataRepository__Factory implements Factory<com.zalsavel.feature.carddelivery.edit.data.EditCardDeliveryDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.carddelivery.edit.data.EditCardDeliveryDataRepository createInstance(Scope scope) {
    Scope toothpick_registry_targetScope = getTargetScope(scope);
    Object param1 = toothpick_registry_targetScope.getInstance(com.zalsavel.feature.carddelivery.edit.data.network.EditCardDeliveryApi.class);
    Object param2 = toothpick_registry_targetScope.getInstance(com.zalsavel.feature.cardorderv2.delivery.data.AvailableSlotsStorage.class);
    Object param3 = toothpick_registry_targetScope.getInstance(com.zalsavel.feature.card.data.CardDeliveryInfoStorage.class);
    // This is the CitiesStorage type that the CardDeliveryCitySelectionDataRepository factory also
    // requests, so both repositories see one cities store only when the scope chain provides a
    // single shared instance.
    Object param4 = toothpick_registry_targetScope.getInstance(com.zalsavel.feature.data.storage.cardorder.CitiesStorage.class);
    return new com.zalsavel.feature.carddelivery.edit.data.EditCardDeliveryDataRepository((com.zalsavel.feature.carddelivery.edit.data.network.EditCardDeliveryApi) param1, (com.zalsavel.feature.cardorderv2.delivery.data.AvailableSlotsStorage) param2, (com.zalsavel.feature.card.data.CardDeliveryInfoStorage) param3, (com.zalsavel.feature.data.storage.cardorder.CitiesStorage) param4);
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
    // All flags are false, so the repository is unscoped and uncached, and each injection of this
    // type goes through createInstance again.
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
