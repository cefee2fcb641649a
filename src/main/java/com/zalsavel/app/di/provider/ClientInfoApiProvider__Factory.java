/*
 * Creates a ClientInfoApiProvider on demand by fetching an ApiFactory from the requesting scope
 * and handing it to the constructor, with no caching because every annotation flag below is false.
 */
package com.zalsavel.app.di.provider;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class ClientInfoApiProvider__Factory implements Factory<ClientInfoApiProvider> {
  @Override
  public ClientInfoApiProvider createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // The ApiFactory is the only dependency, and a failed lookup propagates before any provider is
    // built.
    ApiFactory apiFactory = (ApiFactory) targetScope.getInstance(ApiFactory.class);
    return new ClientInfoApiProvider(apiFactory
    );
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
