/*
 * Creates ServiceProvidersFragment instances for Toothpick, passing in the ServiceProvidersScope
 * object resolved from the scope it is given.
 */
package com.zalsavel.feature.serviceproviders.presentation;

import com.zalsavel.feature.serviceproviders.di.ServiceProvidersScope;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link ServiceProvidersFragment}. */
public final class ServiceProvidersFragment__Factory implements Factory<ServiceProvidersFragment> {

  /**
   * The fragment depends only on that scope object, and a new fragment is built on every call.
   */
  @Override
  public ServiceProvidersFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ServiceProvidersScope serviceProvidersScope = targetScope.getInstance(ServiceProvidersScope.class);
    return new ServiceProvidersFragment(serviceProvidersScope);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so the fragment is unscoped and not retained as a singleton.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
