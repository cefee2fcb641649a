/*
 * Creates LocalToggleInsuranceSuccessNavigatorImpl instances for Toothpick, passing in the
 * RootNavigator that the requesting scope resolves. With getTargetScope returning its argument and
 * all annotation flags false, the factory claims no scope, singleton or releasable behaviour for
 * the class.
 */
package com.zalsavel.feature.insurance.success.presentation;

import com.zalsavel.app.root.RootNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalToggleInsuranceSuccessNavigatorImpl__Factory implements Factory<LocalToggleInsuranceSuccessNavigatorImpl> {

  @Override
  public LocalToggleInsuranceSuccessNavigatorImpl createInstance(Scope scope) {
    // The navigator gets whatever this scope, or a scope it inherits from, resolves for
    // RootNavigator.
    RootNavigator rootNavigator = (getTargetScope(scope)).getInstance(RootNavigator.class);
    return new LocalToggleInsuranceSuccessNavigatorImpl(rootNavigator);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
    }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
    }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
    }

}
