/*
 * Builds the search fragment for the Toothpick injector: createInstance looks up
 * EnrollmentOperationsSearchScope in the scope it is given and passes it to the fragment's
 * constructor. getTargetScope returns that scope unchanged, so the lookup uses the caller's scope.
 * Every has-annotation flag is false, so no scope, singleton or releasable handling is reported.
 */
package com.zalsavel.feature.enrollment.presentation.search;

import com.zalsavel.feature.enrollment.di.EnrollmentOperationsSearchScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class EnrollmentOperationsSearchFragment__Factory implements Factory<EnrollmentOperationsSearchFragment> {
  @Override
  public EnrollmentOperationsSearchFragment createInstance(Scope scope) {
    EnrollmentOperationsSearchScope targetScope = getTargetScope(scope).getInstance(EnrollmentOperationsSearchScope.class);

    return new EnrollmentOperationsSearchFragment(targetScope);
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
