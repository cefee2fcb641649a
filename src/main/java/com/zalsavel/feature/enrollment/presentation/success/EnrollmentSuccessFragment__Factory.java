/*
 * Builds an EnrollmentSuccessFragment for the Toothpick injector by fetching its one constructor
 * argument, an EnrollmentSuccessScope, from the scope handed to createInstance. getTargetScope
 * returns that same scope unchanged. Every annotation flag reports false, so Toothpick treats the
 * fragment as unscoped and asks this factory for a fresh instance on each request.
 */
package com.zalsavel.feature.enrollment.presentation.success;

import com.zalsavel.feature.enrollment.di.EnrollmentSuccessScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class EnrollmentSuccessFragment__Factory implements Factory<EnrollmentSuccessFragment> {
  @Override
public EnrollmentSuccessFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment receives the scope object itself, not individual services, so any further
    // lookups it makes go through that scope.
    EnrollmentSuccessScope parentScope = targetScope.getInstance(EnrollmentSuccessScope.class);
    return new EnrollmentSuccessFragment(parentScope);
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
public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
public boolean hasProvidesSingletonAnnotation() {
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
