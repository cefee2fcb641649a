/*
 * Creates GetInitialCityInteractor from the EditCardDeliveryRepository and ThreadScheduler found
 * in the requesting scope, passing them in constructor order after casting each back from Object.
 * It takes the same repository type as the other edit interactors, so they share state only when
 * the scope chain binds one instance.
 */
package com.zalsavel.feature.carddelivery.edit.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetInitialCityInteractor__Factory implements Factory<com.zalsavel.feature.carddelivery.edit.domain.GetInitialCityInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.carddelivery.edit.domain.GetInitialCityInteractor createInstance(Scope scope) {
    Scope toothpick_registry_targetScope = getTargetScope(scope);
    Object param1 = toothpick_registry_targetScope.getInstance(com.zalsavel.feature.carddelivery.edit.data.EditCardDeliveryRepository.class);
    Object param2 = toothpick_registry_targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.carddelivery.edit.domain.GetInitialCityInteractor((com.zalsavel.feature.carddelivery.edit.data.EditCardDeliveryRepository) param1, (com.zalsavel.legacy.domain.execution.ThreadScheduler) param2);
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
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is returned as it is, so both lookups above start there rather than at
    // a scope chosen by annotation.
    return scope;
  }
}
