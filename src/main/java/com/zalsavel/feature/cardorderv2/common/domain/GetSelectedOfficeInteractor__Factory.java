/*
 * Creates GetSelectedOfficeInteractor from the SelectedPointStorage and ThreadScheduler bound in
 * the requesting scope. SelectCityOfficeInteractor and ClearCardDeliveryParamsInteractor take the
 * same storage type, so all three share it only when the scope supplies one instance. Each call
 * returns a new, uncached interactor.
 */
package com.zalsavel.feature.cardorderv2.common.domain;

import com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSelectedOfficeInteractor__Factory implements Factory<GetSelectedOfficeInteractor> {
  @Override
  public GetSelectedOfficeInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SelectedPointStorage selectedPointStorage = targetScope.getInstance(SelectedPointStorage.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The storage comes first and the scheduler second, which is the reverse of the address and
    // city getters.
    return new GetSelectedOfficeInteractor(selectedPointStorage, threadScheduler);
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
