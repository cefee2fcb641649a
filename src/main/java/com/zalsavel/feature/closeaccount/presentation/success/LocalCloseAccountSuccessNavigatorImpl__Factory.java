/*
 * Constructs a LocalCloseAccountSuccessNavigatorImpl around the RootNavigator obtained from the
 * given Toothpick scope.
 */
package com.zalsavel.feature.closeaccount.presentation.success;

import com.zalsavel.app.root.RootNavigator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class LocalCloseAccountSuccessNavigatorImpl__Factory implements Factory<LocalCloseAccountSuccessNavigatorImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public LocalCloseAccountSuccessNavigatorImpl createInstance(Scope scope) {
    Scope $$scope = getTargetScope(scope);
    // getTargetScope returns the same scope, so RootNavigator is resolved through this scope and
    // its parents. No singleton flag is set, so every createInstance call builds a new navigator
    // object.
    RootNavigator rootNavigator = $$scope.getInstance(RootNavigator.class);
    return new LocalCloseAccountSuccessNavigatorImpl(rootNavigator);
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
