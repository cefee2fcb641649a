/*
 * Creates ServiceProvidersApiProvider objects for the Toothpick injector, passing the ApiFactory
 * found in the requesting scope to the constructor. Each call builds a new provider. Every
 * annotation flag reports false, so no scoping or singleton rule is declared through this factory.
 */
package com.zalsavel.feature.serviceproviders.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class ServiceProvidersApiProvider__Factory implements Factory<ServiceProvidersApiProvider> {

  @Override public ServiceProvidersApiProvider createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // If the scope cannot supply an ApiFactory, this lookup throws and the constructor never runs.
    final ApiFactory apiFactory = targetScope.getInstance(ApiFactory.class);
    ServiceProvidersApiProvider serviceProvidersApiProvider = new ServiceProvidersApiProvider(apiFactory);
    return serviceProvidersApiProvider;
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
