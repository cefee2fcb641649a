/*
 * Builds an OrderCardByCourierInteractor for Toothpick from four scope lookups: the delivery
 * repository, the success storage, a SendCardOrderInteractor and a ThreadScheduler, passed to the
 * constructor in that order.
 */
package com.zalsavel.feature.cardorderv2.delivery.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class OrderCardByCourierInteractor__Factory implements Factory<OrderCardByCourierInteractor> {
  @Override
  public OrderCardByCourierInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardDeliveryRepository cardDeliveryRepository = targetScope.getInstance(CardDeliveryRepository.class);
    PhysicalCardOrderSuccessStorage physicalCardOrderSuccessStorage = targetScope.getInstance(PhysicalCardOrderSuccessStorage.class);
    // SendCardOrderInteractor is itself resolved through Toothpick. When the scope has no other
    // binding for it, Toothpick builds it with SendCardOrderInteractor__Factory, doing that
    // factory's OtpHandler, CardShowcaseRepository and ThreadScheduler lookups before this
    // constructor is reached.
    SendCardOrderInteractor sendCardOrderInteractor = targetScope.getInstance(SendCardOrderInteractor.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new OrderCardByCourierInteractor(cardDeliveryRepository, physicalCardOrderSuccessStorage, sendCardOrderInteractor, threadScheduler);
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
