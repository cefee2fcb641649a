/*
 * Builds ClearCardDeliveryParamsInteractor from three storages resolved from the requesting scope:
 * a CardDeliveryParamsStorage, a CardOrderParamsStorage and a SelectedPointStorage. The last two
 * are the same types that the get and set selected-address, city and office interactors take, so
 * when the scope hands out shared instances, any state this interactor touches in them is the
 * state those interactors use. Each call builds a new, uncached interactor.
 */
package com.zalsavel.feature.cardorderv2.common.domain;

import com.zalsavel.feature.cardorderv2.delivery.domain.CardDeliveryParamsStorage;
import com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class ClearCardDeliveryParamsInteractor__Factory implements Factory<ClearCardDeliveryParamsInteractor> {
  @Override
  public ClearCardDeliveryParamsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardDeliveryParamsStorage cardDeliveryParamsStorage = targetScope.getInstance(CardDeliveryParamsStorage.class);
    CardOrderParamsStorage cardOrderParamsStorage = targetScope.getInstance(CardOrderParamsStorage.class);
    SelectedPointStorage selectedPointStorage = targetScope.getInstance(SelectedPointStorage.class);
    // The constructor takes the delivery storage first, then the order parameters storage, then
    // the point storage, and these arguments must stay in that order.
    return new ClearCardDeliveryParamsInteractor(cardDeliveryParamsStorage, cardOrderParamsStorage, selectedPointStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
