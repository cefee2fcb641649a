/*
 * Builds a LocalMyFamilyProfileNavigatorImpl for Toothpick and hands it a Lazy<NavController> from
 * the requesting scope, so the controller is looked up only when the navigator first uses it.
 * getTargetScope returns the scope unchanged and every annotation flag is false, so nothing is
 * cached and each createInstance call yields a new navigator.
 */
package com.zalsavel.feature.myfamily.member.profile.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalMyFamilyProfileNavigatorImpl__Factory implements Factory<LocalMyFamilyProfileNavigatorImpl> {
  @Override
  public LocalMyFamilyProfileNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Lazy<NavController> navControllerLazy0 = targetScope.getLazy(NavController.class);
    return new LocalMyFamilyProfileNavigatorImpl(navControllerLazy0);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
