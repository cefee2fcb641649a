/*
 * Produces GetAvailableSlotsInteractor, passing it the EditCardDeliveryRepository and
 * ThreadScheduler resolved from the scope the request came from. Nothing here caches the
 * repository, so whether this interactor shares one repository object with the other edit
 * interactors depends on how that type is bound in the scope chain.
 */
package com.zalsavel.feature.carddelivery.edit.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAvailableSlotsInteractor__Factory implements Factory<com.zalsavel.feature.carddelivery.edit.domain.GetAvailableSlotsInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.carddelivery.edit.domain.GetAvailableSlotsInteractor createInstance(Scope scope) {
    Scope toothpick_registry_targetScope = getTargetScope(scope);
    Object param1 = toothpick_registry_targetScope.getInstance(com.zalsavel.feature.carddelivery.edit.data.EditCardDeliveryRepository.class);
    // Resolved on the same target scope as the repository, falling back to ancestors when this
    // scope has no binding.
    Object param2 = toothpick_registry_targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.carddelivery.edit.domain.GetAvailableSlotsInteractor((com.zalsavel.feature.carddelivery.edit.data.EditCardDeliveryRepository) param1, (com.zalsavel.legacy.domain.execution.ThreadScheduler) param2);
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
