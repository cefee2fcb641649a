/*
 * Creates AuthorizationSsoApiProvider for Toothpick from two dependencies, PublicApiFactory and
 * NetworkConfigurator. Both are resolved from the scope passed in, because getTargetScope returns
 * it unchanged. All annotation flags are false, so the factory declares no scope, singleton or
 * releasable annotation.
 */
package com.zalsavel.feature.authorization.di;

import com.zalsavel.base.data.network.NetworkConfigurator;
import com.zalsavel.base.data.network.PublicApiFactory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * A Factory class used by Toothpick to construct instances of {@link AuthorizationSsoApiProvider}.
 */
public final class AuthorizationSsoApiProvider__Factory implements Factory<AuthorizationSsoApiProvider> {

  @Override
  public AuthorizationSsoApiProvider createInstance(Scope scope) {
    // Looked up once and reused, so both dependencies come from the same scope.
    Scope targetScope = getTargetScope(scope);
    PublicApiFactory publicApiFactory = targetScope.getInstance(PublicApiFactory.class);
    NetworkConfigurator configurator = targetScope.getInstance(NetworkConfigurator.class);
    // Arguments go in the order the constructor takes them: the API factory first, then the
    // configurator.
    return new AuthorizationSsoApiProvider(publicApiFactory, configurator);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
