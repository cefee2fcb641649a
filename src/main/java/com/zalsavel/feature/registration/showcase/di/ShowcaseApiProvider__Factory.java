/*
 * Builds a ShowcaseApiProvider for Toothpick by resolving its one ApiFactory dependency from the
 * scope it is asked to create in.
 */
package com.zalsavel.feature.registration.showcase.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class ShowcaseApiProvider__Factory implements Factory<ShowcaseApiProvider> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public ShowcaseApiProvider createInstance(Scope scope) {
    // getTargetScope returns the caller's scope unchanged, so ApiFactory must be resolvable from
    // that scope or a parent. Every annotation flag below reports false, so nothing here asks for
    // the provider to be cached.
    Scope targetScope = getTargetScope(scope);
    ApiFactory apiFactory = (ApiFactory) targetScope.getInstance(ApiFactory.class);
     return new ShowcaseApiProvider(apiFactory);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
