/*
 * Builds an OrderCardToOfficeInteractor for Toothpick with the same four dependencies, requested
 * in the same order, as OrderCardByCourierInteractor__Factory: repository, success storage,
 * SendCardOrderInteractor and ThreadScheduler.
 */
package com.zalsavel.feature.cardorderv2.delivery.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class OrderCardToOfficeInteractor__Factory implements Factory<OrderCardToOfficeInteractor> {
  @Override
  public OrderCardToOfficeInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardDeliveryRepository cardDeliveryRepository = targetScope.getInstance(CardDeliveryRepository.class);
    PhysicalCardOrderSuccessStorage physicalCardOrderSuccessStorage = targetScope.getInstance(PhysicalCardOrderSuccessStorage.class);
    // Both ordering interactors are unscoped and request SendCardOrderInteractor separately. Each
    // therefore gets its own SendCardOrderInteractor instance unless the scope binds that type to
    // a cached one.
    SendCardOrderInteractor sendCardOrderInteractor = targetScope.getInstance(SendCardOrderInteractor.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new OrderCardToOfficeInteractor(cardDeliveryRepository, physicalCardOrderSuccessStorage, sendCardOrderInteractor, threadScheduler);
  }

  /**
   * Returning the scope unchanged means resolution for this interactor and its dependencies starts
   * from the requesting scope rather than from a parent.
   */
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
