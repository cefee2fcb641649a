/*
 * Builds a GetCardDeliveryParamsInteractor for Toothpick around the CardDeliveryParamsStorage
 * bound in the requesting scope.
 */
package com.zalsavel.feature.cardorderv2.delivery.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCardDeliveryParamsInteractor__Factory implements Factory<GetCardDeliveryParamsInteractor> {
  @Override
  public GetCardDeliveryParamsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SetCardDeliveryParamsInteractor__Factory requests this same CardDeliveryParamsStorage type.
    // A getter and a setter built from one scope therefore both receive whatever object that scope
    // resolves for it.
    CardDeliveryParamsStorage cardDeliveryParamsStorage = targetScope.getInstance(CardDeliveryParamsStorage.class);
    return new GetCardDeliveryParamsInteractor(cardDeliveryParamsStorage);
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
