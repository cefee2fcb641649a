/*
 * Creates HistoryApiProvider from the ApiFactory resolved in the requesting scope. The provider
 * receives the factory object itself, not an API built here. All flags are false, so each request
 * constructs a new provider.
 */
package com.zalsavel.feature.history.list.di;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryApiProvider__Factory implements Factory<com.zalsavel.feature.history.list.di.HistoryApiProvider> {
  @Override
  public com.zalsavel.feature.history.list.di.HistoryApiProvider createInstance(Scope scope) {
    // This is an unnamed class lookup, so the closest ApiFactory binding in the scope chain is
    // used.
    com.zalsavel.base.data.network.ApiFactory param1 = getTargetScope(scope).getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    return new com.zalsavel.feature.history.list.di.HistoryApiProvider(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
