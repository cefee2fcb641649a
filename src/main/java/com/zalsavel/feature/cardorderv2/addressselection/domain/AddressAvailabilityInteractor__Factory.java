/*
 * Builds an AddressAvailabilityInteractor for Toothpick from an AddressSelectionRepository and a
 * ThreadScheduler, both resolved in the requesting scope. The two lookups run in constructor
 * order, and the first one that cannot be satisfied stops creation.
 */
package com.zalsavel.feature.cardorderv2.addressselection.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class AddressAvailabilityInteractor__Factory implements Factory<AddressAvailabilityInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public AddressAvailabilityInteractor createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // Requested by the type AddressSelectionRepository rather than a concrete class, so the
    // binding in the scope decides which repository object the interactor uses.
    AddressSelectionRepository addressSelectionRepository = (AddressSelectionRepository)parentScope.getInstance(AddressSelectionRepository.class);
    ThreadScheduler threadScheduler = (ThreadScheduler)parentScope.getInstance(ThreadScheduler.class);
    return new AddressAvailabilityInteractor(addressSelectionRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
