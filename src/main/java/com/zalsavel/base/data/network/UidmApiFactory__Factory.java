/*
 * Creates a UidmApiFactory for Toothpick from a ClientFactory, an OkHttp Authenticator and a
 * NetworkConfigurator taken from the requesting scope. These are the same three lookups that
 * ApiFactory__Factory makes. Every annotation flag returns false, so no singleton or scope binding
 * is declared for the result.
 */
package com.zalsavel.base.data.network;

import okhttp3.Authenticator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class UidmApiFactory__Factory implements Factory<UidmApiFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public UidmApiFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ClientFactory clientFactory = targetScope.getInstance(ClientFactory.class);
    Authenticator authenticator = targetScope.getInstance(Authenticator.class);
    NetworkConfigurator networkConfigurator = targetScope.getInstance(NetworkConfigurator.class);
    // Constructor arguments follow the lookup order: client factory, then authenticator, then
    // configurator.
    return new UidmApiFactory(clientFactory, authenticator, networkConfigurator);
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
