/*
 * Builds GetSelectedOrganizationInteractor for Toothpick around an AutoCompleteStorage resolved
 * from the requesting scope, the same type that GetSelectedAddressInteractor__Factory requests.
 */
package com.zalsavel.feature.offers.form.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSelectedOrganizationInteractor__Factory implements Factory<GetSelectedOrganizationInteractor> {

  @Override
  public GetSelectedOrganizationInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The storage is looked up on every call, so the interactor gets whatever AutoCompleteStorage
    // the scope returns at that time, shared or not depending on how the scope provides it.
    AutoCompleteStorage autoCompleteStorage = targetScope.getInstance(AutoCompleteStorage.class);
    GetSelectedOrganizationInteractor getSelectedOrganizationInteractor = new GetSelectedOrganizationInteractor(autoCompleteStorage);
    return getSelectedOrganizationInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups use the scope passed in, unchanged.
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
