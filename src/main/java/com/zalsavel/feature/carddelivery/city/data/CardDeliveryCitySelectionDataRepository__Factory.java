/*
 * Builds a CardDeliveryCitySelectionDataRepository by resolving its two constructor arguments,
 * CardDeliveryCitySelectionApi and then CitiesStorage, from the requesting scope and casting each
 * back from Object. The lookups run in parameter order before the constructor, so if either one
 * fails, nothing is half built.
 */
package com.zalsavel.feature.carddelivery.city.data;

import toothpick.Factory;
import toothpick.Scope;

public final class CardDeliveryCitySelectionDataRepository__Factory implements Factory<com.zalsavel.feature.carddelivery.city.data.CardDeliveryCitySelectionDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.carddelivery.city.data.CardDeliveryCitySelectionDataRepository createInstance(Scope scope) {
    Scope toothpick_registry_targetScope = getTargetScope(scope);
    Object param1 = toothpick_registry_targetScope.getInstance(com.zalsavel.feature.carddelivery.city.data.network.CardDeliveryCitySelectionApi.class);
    // The EditCardDeliveryDataRepository factory also requests CitiesStorage; the two repositories
    // get the same object only if the scope chain binds one shared instance.
    Object param2 = toothpick_registry_targetScope.getInstance(com.zalsavel.feature.data.storage.cardorder.CitiesStorage.class);
    return new com.zalsavel.feature.carddelivery.city.data.CardDeliveryCitySelectionDataRepository((com.zalsavel.feature.carddelivery.city.data.network.CardDeliveryCitySelectionApi) param1, (com.zalsavel.feature.data.storage.cardorder.CitiesStorage) param2);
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
    // Every flag here is false, so Toothpick calls createInstance again on each injection instead
    // of reusing a repository.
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
