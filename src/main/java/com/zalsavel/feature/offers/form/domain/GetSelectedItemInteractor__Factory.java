/*
 * Builds GetSelectedItemInteractor for Toothpick from a SelectedPointStorage that the requesting
 * scope supplies.
 */
package com.zalsavel.feature.offers.form.domain;

import com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSelectedItemInteractor__Factory implements Factory<GetSelectedItemInteractor> {

  @Override
  public GetSelectedItemInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SelectedPointStorage lives in the bank points storage package, outside this feature, so the
    // requesting scope or one of its parents must be able to provide it.
    SelectedPointStorage selectedPointStorage = targetScope.getInstance(SelectedPointStorage.class);
    GetSelectedItemInteractor getSelectedItemInteractor = new GetSelectedItemInteractor(selectedPointStorage);
    return getSelectedItemInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // With every flag false, Toothpick builds a new interactor for each request instead of reusing
    // one.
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
