/*
 * Lets Toothpick construct a GosuslugiApiProvider by looking up an ApiFactory in the requesting
 * scope and handing it to the constructor. Every annotation flag returns false, so the factory
 * itself asks for no caching or release behaviour.
 */
package com.zalsavel.feature.gosuslugi.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
  "rawtypes",
  "unchecked"
})
public final class GosuslugiApiProvider__Factory implements Factory<GosuslugiApiProvider> {
  @Override
  public GosuslugiApiProvider createInstance(Scope scope) {
    // Resolution fails if neither this scope nor any ancestor can supply ApiFactory, and then no
    // provider is built.
    ApiFactory apiFactory = getTargetScope(scope).getInstance(ApiFactory.class);
    return new GosuslugiApiProvider(apiFactory);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
