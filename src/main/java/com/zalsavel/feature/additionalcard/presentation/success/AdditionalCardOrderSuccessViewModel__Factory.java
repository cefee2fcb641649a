/*
 * Creates an AdditionalCardOrderSuccessViewModel. Its only dependency is a
 * LocalAdditionalCardNavigator taken from the given scope.
 */
package com.zalsavel.feature.additionalcard.presentation.success;

import com.zalsavel.feature.additionalcard.presentation.LocalAdditionalCardNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class AdditionalCardOrderSuccessViewModel__Factory implements Factory<AdditionalCardOrderSuccessViewModel> {
  @Override
  public AdditionalCardOrderSuccessViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The navigator is requested by interface type, as in the order ViewModel's factory. Whether
    // both ViewModels share one instance depends only on how the scope binds that interface.
    LocalAdditionalCardNavigator navigator = targetScope.getInstance(LocalAdditionalCardNavigator.class);
    return new AdditionalCardOrderSuccessViewModel(navigator);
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
    // All flags return false, so each call returns a new ViewModel.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
