/*
 * Builds GetSelectedAddressInteractor for Toothpick around an AutoCompleteStorage resolved from
 * the requesting scope.
 */
package com.zalsavel.feature.offers.form.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSelectedAddressInteractor__Factory implements Factory<GetSelectedAddressInteractor> {

  @Override
  public GetSelectedAddressInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Whether this storage is the same object GetSelectedOrganizationInteractor receives depends
    // on how the scope provides AutoCompleteStorage; this factory caches nothing.
    AutoCompleteStorage autoCompleteStorage = targetScope.getInstance(AutoCompleteStorage.class);
    GetSelectedAddressInteractor getSelectedAddressInteractor = new GetSelectedAddressInteractor(autoCompleteStorage);
    return getSelectedAddressInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution stays in the requesting scope.
    return scope;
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
