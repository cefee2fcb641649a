/*
 * Creates SelectCityOfficeInteractor from four dependencies drawn from the requesting scope: an
 * AddressSelectionRepository, a PoisRepository, a SelectedPointStorage and a ThreadScheduler.
 * These types come from feature and legacy packages, so the requesting scope or its parents must
 * resolve types from both. All flags are false, so the result is never cached and each call
 * returns a new interactor.
 */
package com.zalsavel.feature.cardorderv2.common;

import com.zalsavel.feature.cardorderv2.addressselection.domain.AddressSelectionRepository;
import com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.repository.PoisRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SelectCityOfficeInteractor__Factory implements Factory<SelectCityOfficeInteractor> {
  @Override
  public SelectCityOfficeInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AddressSelectionRepository addressSelectionRepository = targetScope.getInstance(AddressSelectionRepository.class);
    PoisRepository poisRepository = targetScope.getInstance(PoisRepository.class);
    // GetSelectedOfficeInteractor and ClearCardDeliveryParamsInteractor also take
    // SelectedPointStorage, so these interactors share its state only if the scope hands out one
    // shared storage instance.
    SelectedPointStorage selectedPointStorage = targetScope.getInstance(SelectedPointStorage.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The constructor order is address repository, pois repository, point storage, scheduler.
    return new SelectCityOfficeInteractor(addressSelectionRepository, poisRepository, selectedPointStorage, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
