/*
 * Creates a PublicApiFactory for Toothpick using only a ClientFactory from the requesting scope.
 * Unlike ApiFactory__Factory and UidmApiFactory__Factory, it asks for no Authenticator or
 * NetworkConfigurator. Every annotation flag returns false, which leaves the instance unscoped.
 */
package com.zalsavel.base.data.network;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class PublicApiFactory__Factory implements Factory<PublicApiFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public PublicApiFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved from the caller's scope, since getTargetScope returns that scope unchanged.
    ClientFactory clientFactory = targetScope.getInstance(ClientFactory.class);
    return new PublicApiFactory(clientFactory);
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
