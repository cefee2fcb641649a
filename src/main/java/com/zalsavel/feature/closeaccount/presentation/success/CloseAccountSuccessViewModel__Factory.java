/*
 * Creates a CloseAccountSuccessViewModel whose only dependency is a
 * LocalCloseAccountSuccessNavigator taken from the supplied Toothpick scope.
 */
package com.zalsavel.feature.closeaccount.presentation.success;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CloseAccountSuccessViewModel__Factory implements Factory<CloseAccountSuccessViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public CloseAccountSuccessViewModel createInstance(Scope scope) {
    Scope $$scope = getTargetScope(scope);
    // The navigator is requested by its interface type, so the concrete class passed in is decided
    // by the scope's binding and not by this factory. That binding must be reachable from the
    // scope given.
    LocalCloseAccountSuccessNavigator navigator = $$scope.getInstance(LocalCloseAccountSuccessNavigator.class);
    return new CloseAccountSuccessViewModel(navigator);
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
}
