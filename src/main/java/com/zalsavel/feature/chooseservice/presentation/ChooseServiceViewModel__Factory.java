/*
 * Assembles a ChooseServiceViewModel from the requesting scope. It resolves the
 * GetCodeServicesInteractor, the ChooseServiceFragmentArgs, the GetServiceSchemeInteractor and the
 * LocalChooseServiceNavigator one after another and passes them to the constructor in that order.
 * Like the other factories here, it reports no annotations and resolves everything in the scope it
 * is given.
 */
package com.zalsavel.feature.chooseservice.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class ChooseServiceViewModel__Factory implements Factory<ChooseServiceViewModel> {
  @Override
  public ChooseServiceViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.chooseservice.domain.GetCodeServicesInteractor interactor = targetScope.getInstance(com.zalsavel.feature.chooseservice.domain.GetCodeServicesInteractor.class);
    // The fragment arguments are taken from the scope like any other dependency, so the view model
    // receives whatever that scope holds for them.
    com.zalsavel.feature.chooseservice.presentation.ChooseServiceFragmentArgs args = targetScope.getInstance(com.zalsavel.feature.chooseservice.presentation.ChooseServiceFragmentArgs.class);
    com.zalsavel.feature.chooseservice.domain.GetServiceSchemeInteractor getServiceSchemeInteractor = targetScope.getInstance(com.zalsavel.feature.chooseservice.domain.GetServiceSchemeInteractor.class);
    com.zalsavel.feature.chooseservice.presentation.LocalChooseServiceNavigator navigator = targetScope.getInstance(com.zalsavel.feature.chooseservice.presentation.LocalChooseServiceNavigator.class);
    return new ChooseServiceViewModel(interactor, args, getServiceSchemeInteractor, navigator);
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
  public boolean hasSingletonAnnotation() {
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
