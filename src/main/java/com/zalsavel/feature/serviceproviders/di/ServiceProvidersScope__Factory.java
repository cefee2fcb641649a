/*
 * Creates ServiceProvidersScope objects for the Toothpick injector, wrapping whatever the
 * requesting scope supplies for the Scope type. It uses the given scope as target and reports
 * every annotation flag as false, so each call yields a new, unscoped object.
 */
package com.zalsavel.feature.serviceproviders.di;

import toothpick.Factory;
import toothpick.Scope;

public final class ServiceProvidersScope__Factory implements Factory<ServiceProvidersScope> {

  @Override public ServiceProvidersScope createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // The wrapped scope comes from the target scope, which is the scope passed to createInstance.
    final Scope instance = targetScope.getInstance(Scope.class);
    ServiceProvidersScope serviceProvidersScope = new ServiceProvidersScope(instance);
    return serviceProvidersScope;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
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

}
