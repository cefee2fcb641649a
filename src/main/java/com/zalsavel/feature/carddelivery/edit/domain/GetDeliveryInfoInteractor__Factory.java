/*
 * Builds GetDeliveryInfoInteractor from an EditCardDeliveryRepository and a ThreadScheduler
 * resolved from the requesting scope, repository first. The has* flags all return false, so
 * Toothpick builds a new interactor on each injection instead of holding one in the scope.
 */
package com.zalsavel.feature.carddelivery.edit.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetDeliveryInfoInteractor__Factory implements Factory<com.zalsavel.feature.carddelivery.edit.domain.GetDeliveryInfoInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.carddelivery.edit.domain.GetDeliveryInfoInteractor createInstance(Scope scope) {
    Scope toothpick_registry_targetScope = getTargetScope(scope);
    // Requested by the EditCardDeliveryRepository type; if no binding resolves in this scope or
    // its ancestors, getInstance throws before the scheduler is looked up.
    Object param1 = toothpick_registry_targetScope.getInstance(com.zalsavel.feature.carddelivery.edit.data.EditCardDeliveryRepository.class);
    Object param2 = toothpick_registry_targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.carddelivery.edit.domain.GetDeliveryInfoInteractor((com.zalsavel.feature.carddelivery.edit.data.EditCardDeliveryRepository) param1, (com.zalsavel.legacy.domain.execution.ThreadScheduler) param2);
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
