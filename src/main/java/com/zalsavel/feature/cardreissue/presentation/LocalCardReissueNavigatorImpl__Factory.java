/*
 * Builds LocalCardReissueNavigatorImpl for Toothpick by pulling its two navigator collaborators
 * and a deferred NavController handle out of the scope it is given. createInstance asks
 * getTargetScope which scope to read, and here that is the caller's own scope, so all three
 * bindings must be visible from it.
 */
package com.zalsavel.feature.cardreissue.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.atmsandoffices.AtmsAndOfficesNavigator;
import com.zalsavel.app.root.RootNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalCardReissueNavigatorImpl__Factory implements Factory<LocalCardReissueNavigatorImpl> {
  @Override
  public LocalCardReissueNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RootNavigator rootNavigator0 = (RootNavigator) targetScope.getInstance(RootNavigator.class);
    AtmsAndOfficesNavigator atmsAndOfficesNavigator1 = (AtmsAndOfficesNavigator) targetScope.getInstance(AtmsAndOfficesNavigator.class);
    // getLazy defers the NavController lookup until the navigator first calls get on the handle,
    // so the controller need not be bound yet when this factory runs.
    Lazy<NavController> lazyOfNavController = targetScope.getLazy(NavController.class);
    return new LocalCardReissueNavigatorImpl(rootNavigator0, atmsAndOfficesNavigator1, lazyOfNavController);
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
