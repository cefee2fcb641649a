/*
 * Builds a SearchAddressInteractor for Toothpick with the same two dependencies as
 * AddressAvailabilityInteractor: an AddressSelectionRepository and a ThreadScheduler from the
 * requesting scope.
 */
package com.zalsavel.feature.cardorderv2.addressselection.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchAddressInteractor__Factory implements Factory<SearchAddressInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public SearchAddressInteractor createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // Resolved by type from the caller's scope; whether this is the same repository object the
    // availability interactor receives depends on how that scope binds it.
    AddressSelectionRepository addressSelectionRepository = (AddressSelectionRepository)parentScope.getInstance(AddressSelectionRepository.class);
    ThreadScheduler threadScheduler = (ThreadScheduler)parentScope.getInstance(ThreadScheduler.class);
    return new SearchAddressInteractor(addressSelectionRepository, threadScheduler);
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

  /**
   * No flag is set, so the interactor itself is rebuilt on each resolution.
   */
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
