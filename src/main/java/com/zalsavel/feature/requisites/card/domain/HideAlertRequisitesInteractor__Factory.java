/*
 * Builds a HideAlertRequisitesInteractor for Toothpick around the ShowAlertRequisitesStorage bound
 * in the requesting scope. That storage type is also the only dependency of
 * IsShowAlertRequisitesInteractor, and the two factories look it up in the same way. All
 * annotation flags are false, so the interactor is created as an unscoped, non-singleton object.
 */
package com.zalsavel.feature.requisites.card.domain;

import com.zalsavel.feature.requisites.card.data.ShowAlertRequisitesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class HideAlertRequisitesInteractor__Factory implements Factory<HideAlertRequisitesInteractor> {
  @Override
  public HideAlertRequisitesInteractor createInstance(Scope scope) {
    // The storage is resolved from the scope that getTargetScope returns, which is the caller's
    // own scope.
    ShowAlertRequisitesStorage showAlertRequisitesStorage = getTargetScope(scope).getInstance(ShowAlertRequisitesStorage.class);
    return new HideAlertRequisitesInteractor(showAlertRequisitesStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
