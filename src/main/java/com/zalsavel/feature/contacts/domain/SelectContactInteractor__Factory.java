/*
 * Supplies Toothpick with a SelectContactInteractor built on the SelectedContactStorage found in
 * the injection scope, so the interactor's selections go through whatever storage that scope
 * provides. The five annotation flags are all false and getTargetScope returns the scope
 * unchanged, so each createInstance call constructs a new interactor.
 */
package com.zalsavel.feature.contacts.domain;

import com.zalsavel.feature.data.storage.contacts.SelectedContactStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SelectContactInteractor__Factory implements Factory<SelectContactInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public SelectContactInteractor createInstance(Scope scope) {
    return new SelectContactInteractor((SelectedContactStorage) getTargetScope(scope).getInstance(SelectedContactStorage.class));
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
