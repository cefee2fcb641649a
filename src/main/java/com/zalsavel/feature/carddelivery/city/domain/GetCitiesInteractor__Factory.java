/*
 * Produces GetCitiesInteractor from a CardDeliveryCitySelectionRepository and a ThreadScheduler,
 * fetched from the requesting scope in that order. The repository is requested by that type rather
 * than by CardDeliveryCitySelectionDataRepository, so the interactor receives whatever the scope
 * chain binds to it.
 */
package com.zalsavel.feature.carddelivery.city.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCitiesInteractor__Factory implements Factory<com.zalsavel.feature.carddelivery.city.domain.GetCitiesInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.carddelivery.city.domain.GetCitiesInteractor createInstance(Scope scope) {
    Scope toothpick_registry_targetScope = getTargetScope(scope);
    Object param1 = toothpick_registry_targetScope.getInstance(com.zalsavel.feature.carddelivery.city.data.CardDeliveryCitySelectionRepository.class);
    // The scheduler is resolved from the same scope as the repository; if either type cannot be
    // resolved, the exception leaves createInstance.
    Object param2 = toothpick_registry_targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.carddelivery.city.domain.GetCitiesInteractor((com.zalsavel.feature.carddelivery.city.data.CardDeliveryCitySelectionRepository) param1, (com.zalsavel.legacy.domain.execution.ThreadScheduler) param2);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // This false, and the ones below, mark the interactor as unscoped and uncached in Toothpick.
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
