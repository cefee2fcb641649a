/*
 * Builds an SsoAuthApiProvider for the Toothpick injector. It pulls a PublicApiFactory and a
 * NetworkConfigurator from the requesting scope and passes them to the constructor in that order.
 * Every annotation flag reports false, so the injector keeps no cached copy and each lookup
 * constructs a fresh provider.
 */
package com.zalsavel.feature.travelprivileges.di;

import toothpick.Factory;
import toothpick.Scope;

public final class SsoAuthApiProvider__Factory implements Factory<SsoAuthApiProvider> {

  @Override
  @SuppressWarnings({"CheckReturnValue"})
  public SsoAuthApiProvider createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so both dependencies come from the same scope
    // that asked for the provider (or its parents).
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.base.data.network.PublicApiFactory parameter = targetScope.getInstance(com.zalsavel.base.data.network.PublicApiFactory.class);
    // Both lookups run before the constructor, so if either binding is missing, creation stops
    // before any provider exists.
    com.zalsavel.base.data.network.NetworkConfigurator parameter1 = targetScope.getInstance(com.zalsavel.base.data.network.NetworkConfigurator.class);
    return new SsoAuthApiProvider(parameter, parameter1);
  }

  @Override
  @SuppressWarnings({"CheckReturnValue"})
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
