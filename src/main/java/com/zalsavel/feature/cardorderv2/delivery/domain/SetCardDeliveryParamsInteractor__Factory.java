/*
 * Builds a SetCardDeliveryParamsInteractor for Toothpick around the CardDeliveryParamsStorage
 * resolved from the requesting scope.
 */
package com.zalsavel.feature.cardorderv2.delivery.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SetCardDeliveryParamsInteractor__Factory implements Factory<SetCardDeliveryParamsInteractor> {
  @Override
  public SetCardDeliveryParamsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardDeliveryParamsStorage cardDeliveryParamsStorage = targetScope.getInstance(CardDeliveryParamsStorage.class);
    // A new interactor is made on each call. Only the storage object, whose lifetime is set by the
    // scope's binding, may be shared with the getter built by
    // GetCardDeliveryParamsInteractor__Factory.
    return new SetCardDeliveryParamsInteractor(cardDeliveryParamsStorage);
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
