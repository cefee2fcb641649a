/*
 * Constructs a SearchAddressInteractor from the address-selection repository and a
 * ThreadScheduler, both resolved from the scope that requested it. With no scope, singleton or
 * releasable flag set, the injector does not keep the interactor and makes a new one per
 * injection.
 */
package com.zalsavel.feature.carddelivery.address.domain;

import com.zalsavel.feature.carddelivery.address.data.CardDeliveryAddressSelectionRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchAddressInteractor__Factory implements Factory<SearchAddressInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public SearchAddressInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardDeliveryAddressSelectionRepository repository = targetScope.getInstance(com.zalsavel.feature.carddelivery.address.data.CardDeliveryAddressSelectionRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // The scheduler is passed in rather than created here, so the thread choice for the search
    // follows whatever ThreadScheduler the scope binds.
    return new SearchAddressInteractor(repository, threadScheduler);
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
