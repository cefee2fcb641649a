/*
 * Builds a LocalEnrollmentNavigatorImpl for Toothpick from the scope it is handed. The
 * NavController comes in as a Lazy and the EnrollmentNavigator is resolved at once. Every flag
 * method reports false, so the binding has no scope, singleton or releasable marking.
 */
package com.zalsavel.feature.enrollment.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.enrollment.EnrollmentNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalEnrollmentNavigatorImpl__Factory implements Factory<LocalEnrollmentNavigatorImpl> {
  @Override
  public LocalEnrollmentNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy delays the NavController lookup until the Lazy is first read, so the NavController
    // need not be resolvable when the navigator is created.
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    EnrollmentNavigator enrollmentNavigator = targetScope.getInstance(EnrollmentNavigator.class);
    return new LocalEnrollmentNavigatorImpl(lazyNavController, enrollmentNavigator);
  }

  /**
   * Returning the given scope unchanged makes dependencies resolve from the caller's scope and its
   * parents.
   */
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
