/*
 * Creates a SetSelectedItemInteractor by resolving a SelectedPointStorage from the requesting
 * scope and passing it to the constructor; every flag method returns false, so Toothpick keeps no
 * instance and each request builds a new interactor.
 */
package com.zalsavel.feature.selection.fielddictionary.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SetSelectedItemInteractor__Factory implements Factory<SetSelectedItemInteractor> {
  @Override
  public SetSelectedItemInteractor createInstance(Scope scope) {
    Scope parentScope4 = getTargetScope(scope);

    // The storage is whatever the requesting scope, or one of its parents, binds for
    // SelectedPointStorage.
    com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage new_d_parentScope3 = parentScope4.getInstance(com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage.class);
    return new SetSelectedItemInteractor(new_d_parentScope3);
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
