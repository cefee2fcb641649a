/*
 * Builds an AvailableSlotsInteractor for Toothpick from a CardDeliveryRepository and a
 * ThreadScheduler, both looked up in the scope the request arrives at.
 */
package com.zalsavel.feature.cardorderv2.delivery.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class AvailableSlotsInteractor__Factory implements Factory<AvailableSlotsInteractor> {
  @Override
  public AvailableSlotsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookups run in constructor-argument order. If resolving the repository throws, the
    // exception propagates, so the scheduler lookup and the constructor call are skipped.
    CardDeliveryRepository cardDeliveryRepository = targetScope.getInstance(CardDeliveryRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new AvailableSlotsInteractor(cardDeliveryRepository, threadScheduler);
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
