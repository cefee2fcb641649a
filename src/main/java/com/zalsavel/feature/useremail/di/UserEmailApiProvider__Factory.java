/*
 * Builds a UserEmailApiProvider for Toothpick by fetching an ApiFactory from the scope it is
 * handed and passing it to the constructor. Every annotation flag returns false, so no scope,
 * singleton or releasable handling applies and each request yields a new provider.
 */
package com.zalsavel.feature.useremail.di;

import toothpick.Factory;
import toothpick.Scope;

public final class UserEmailApiProvider__Factory implements Factory<com.zalsavel.feature.useremail.di.UserEmailApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.useremail.di.UserEmailApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The ApiFactory has to be bound in this scope or a parent of it, or resolution fails here
    // before the constructor is reached.
    com.zalsavel.base.data.network.ApiFactory apiFactory = targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    return new UserEmailApiProvider(apiFactory);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The dependency lookup runs in the caller's scope as given, because the class declares no
    // scope of its own.
    return scope;
  }
}
