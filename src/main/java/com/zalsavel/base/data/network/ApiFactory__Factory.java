/*
 * Creates an ApiFactory for Toothpick by resolving a ClientFactory, an OkHttp Authenticator and a
 * NetworkConfigurator from the requesting scope, then passing them to the constructor in that
 * order. All annotation flags return false, so no singleton or scope is declared for the result.
 */
package com.zalsavel.base.data.network;

import okhttp3.Authenticator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class ApiFactory__Factory implements Factory<ApiFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public ApiFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ClientFactory clientFactory = targetScope.getInstance(ClientFactory.class);
    // The lookup uses the type alone. UidmApiFactory__Factory makes the same unnamed lookup, so
    // both receive whichever Authenticator is bound in their scope.
    Authenticator authenticator = targetScope.getInstance(Authenticator.class);
    NetworkConfigurator networkConfigurator = targetScope.getInstance(NetworkConfigurator.class);
    return new ApiFactory(clientFactory, authenticator, networkConfigurator);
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
