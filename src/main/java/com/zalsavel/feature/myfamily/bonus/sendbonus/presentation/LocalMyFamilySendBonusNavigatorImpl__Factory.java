/*
 * Builds a LocalMyFamilySendBonusNavigatorImpl for Toothpick from the scope it is given. It hands
 * the navigator a lazy NavController, so the controller is looked up only when the navigator first
 * uses it. Every flag method returns false, so each request makes a new, unscoped instance.
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalMyFamilySendBonusNavigatorImpl__Factory implements Factory<LocalMyFamilySendBonusNavigatorImpl> {
  @Override
  public LocalMyFamilySendBonusNavigatorImpl createInstance(Scope scope) {
    // getLazy defers resolution, so the NavController binding is not needed until the navigator
    // first calls get.
    Lazy<NavController> navControllerLazy = getTargetScope(scope).getLazy(NavController.class);
    return new LocalMyFamilySendBonusNavigatorImpl(navControllerLazy);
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
