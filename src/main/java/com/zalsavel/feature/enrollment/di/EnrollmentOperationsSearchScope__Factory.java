/*
 * Supplies EnrollmentOperationsSearchScope instances to Toothpick. createInstance first fixes the
 * target scope, which is the incoming one, then resolves a Scope there and passes it to the
 * constructor. Every annotation flag reports false.
 */
package com.zalsavel.feature.enrollment.di;

import toothpick.Factory;
import toothpick.Scope;

public final class EnrollmentOperationsSearchScope__Factory implements Factory<EnrollmentOperationsSearchScope> {
  @Override
  public EnrollmentOperationsSearchScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Scope given to the new object comes from the binding visible in the target scope at call
    // time, so a different binding in a child scope changes what is injected.
    Scope injectedScope = targetScope.getInstance(Scope.class);
    return new EnrollmentOperationsSearchScope(injectedScope);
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
