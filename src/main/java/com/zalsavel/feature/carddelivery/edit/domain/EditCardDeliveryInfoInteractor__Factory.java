/*
 * Builds EditCardDeliveryInfoInteractor from an EditCardDeliveryRepository and a ThreadScheduler,
 * fetched in that order from the requesting scope. The repository is requested by that type, not
 * by EditCardDeliveryDataRepository, so the interactor gets whatever the scope chain binds to it.
 * The GetAvailableSlots, GetDeliveryInfo and GetInitialCity factories request it the same way.
 */
package com.zalsavel.feature.carddelivery.edit.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class EditCardDeliveryInfoInteractor__Factory implements Factory<com.zalsavel.feature.carddelivery.edit.domain.EditCardDeliveryInfoInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.carddelivery.edit.domain.EditCardDeliveryInfoInteractor createInstance(Scope scope) {
    Scope toothpick_registry_targetScope = getTargetScope(scope);
    Object param1 = toothpick_registry_targetScope.getInstance(com.zalsavel.feature.carddelivery.edit.data.EditCardDeliveryRepository.class);
    // Lookups follow the constructor's parameter order; if either type cannot be resolved,
    // getInstance throws.
    Object param2 = toothpick_registry_targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.carddelivery.edit.domain.EditCardDeliveryInfoInteractor((com.zalsavel.feature.carddelivery.edit.data.EditCardDeliveryRepository) param1, (com.zalsavel.legacy.domain.execution.ThreadScheduler) param2);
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
    return scope;
  }
}
