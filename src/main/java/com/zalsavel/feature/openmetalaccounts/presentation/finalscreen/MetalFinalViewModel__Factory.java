/*
 * Builds a MetalFinalViewModel for Toothpick from a MetalFinalFragmentArgs and a
 * LocalOpenMetalNavigator, both resolved from the caller's scope. All flags are false, so each
 * request produces a separate view model.
 */
package com.zalsavel.feature.openmetalaccounts.presentation.finalscreen;

import com.zalsavel.feature.openmetalaccounts.LocalOpenMetalNavigator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class MetalFinalViewModel__Factory implements Factory<MetalFinalViewModel> {
  @Override
  public MetalFinalViewModel createInstance(Scope scope) {
    // The fragment arguments are obtained through scope lookup like any other dependency, so the
    // scope must be able to supply a MetalFinalFragmentArgs before the view model is requested;
    // the navigator is resolved after it.
    MetalFinalViewModel targetInstance = new MetalFinalViewModel(getTargetScope(scope).getInstance(MetalFinalFragmentArgs.class), getTargetScope(scope).getInstance(LocalOpenMetalNavigator.class));
    return targetInstance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
