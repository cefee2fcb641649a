/*
 * Wires an AddressAvailabilityInteractor from the address-selection repository and a
 * ThreadScheduler, both looked up in the requesting scope. The repository is requested by its
 * CardDeliveryAddressSelectionRepository type, so the concrete object depends on what the scope
 * binds to that type. No flag is set, so each injection creates a new interactor.
 */
package com.zalsavel.feature.carddelivery.address.domain;

import com.zalsavel.feature.carddelivery.address.data.CardDeliveryAddressSelectionRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class AddressAvailabilityInteractor__Factory implements Factory<AddressAvailabilityInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public AddressAvailabilityInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardDeliveryAddressSelectionRepository repository = targetScope.getInstance(com.zalsavel.feature.carddelivery.address.data.CardDeliveryAddressSelectionRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // Repository goes first and scheduler second, matching the constructor; the two types differ,
    // so a swapped order would not compile.
    return new AddressAvailabilityInteractor(repository, threadScheduler);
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
