/*
 * Supplies GetAvailableSlotsInteractor instances by resolving the address-selection repository and
 * a ThreadScheduler from the requesting scope. Its dependency list matches the availability and
 * search interactors, so all three can draw on one repository binding. Every flag returns false,
 * so the interactor is built anew for each injection.
 */
package com.zalsavel.feature.carddelivery.address.domain;

import com.zalsavel.feature.carddelivery.address.data.CardDeliveryAddressSelectionRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAvailableSlotsInteractor__Factory implements Factory<GetAvailableSlotsInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetAvailableSlotsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolution goes by the declared repository type, not a concrete class, so swapping the
    // binding in the scope changes the source of the slots without touching this factory.
    CardDeliveryAddressSelectionRepository repository = targetScope.getInstance(com.zalsavel.feature.carddelivery.address.data.CardDeliveryAddressSelectionRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetAvailableSlotsInteractor(repository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
