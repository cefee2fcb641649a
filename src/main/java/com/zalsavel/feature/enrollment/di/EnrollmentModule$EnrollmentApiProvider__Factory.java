/*
 * Tells Toothpick how to build EnrollmentModule.EnrollmentApiProvider. createInstance asks the
 * scope for a NetworkConfigurator and a PublicApiFactory, in that order, and passes them to the
 * constructor. Every annotation flag returns false, so this factory marks the class as unscoped
 * and neither singleton nor releasable.
 */
package com.zalsavel.feature.enrollment.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of EnrollmentModule.EnrollmentApiProvider (a class nested in the module), written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class EnrollmentModule$EnrollmentApiProvider__Factory implements Factory<com.zalsavel.feature.enrollment.di.EnrollmentModule.EnrollmentApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.enrollment.di.EnrollmentModule.EnrollmentApiProvider createInstance(Scope scope) {
    // The target scope is the requesting scope itself, so both dependencies resolve from wherever
    // the provider is requested.
    Scope targetScope = getTargetScope(scope);
    // If either dependency has no binding reachable from that scope, getInstance fails before the
    // constructor is called.
    com.zalsavel.base.data.network.NetworkConfigurator param1 = targetScope.getInstance(com.zalsavel.base.data.network.NetworkConfigurator.class);
    com.zalsavel.base.data.network.PublicApiFactory param2 = targetScope.getInstance(com.zalsavel.base.data.network.PublicApiFactory.class);
    return new com.zalsavel.feature.enrollment.di.EnrollmentModule.EnrollmentApiProvider(param1, param2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
