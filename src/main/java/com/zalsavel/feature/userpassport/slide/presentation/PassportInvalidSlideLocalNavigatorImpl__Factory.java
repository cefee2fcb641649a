/*
 * Builds a PassportInvalidSlideLocalNavigatorImpl for Toothpick, giving it the
 * AtmsAndOfficesNavigator resolved from the requesting scope. getTargetScope returns its argument
 * and all five flag methods return false, so the navigator is created in the scope that asks, with
 * no scope, singleton or releasable marking.
 */
package com.zalsavel.feature.userpassport.slide.presentation;

import com.zalsavel.app.atmsandoffices.AtmsAndOfficesNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class PassportInvalidSlideLocalNavigatorImpl__Factory implements Factory<PassportInvalidSlideLocalNavigatorImpl> {
  @Override
  public PassportInvalidSlideLocalNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AtmsAndOfficesNavigator atmsAndOfficesNavigator = targetScope.getInstance(AtmsAndOfficesNavigator.class);
    return new PassportInvalidSlideLocalNavigatorImpl(atmsAndOfficesNavigator);
  }

  /**
   * Keeping the caller's scope means the AtmsAndOfficesNavigator lookup in createInstance runs in
   * that same scope.
   */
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
  public boolean hasScopeAnnotation() {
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
}
