/*
 * Creates a ProfileIntrosApiProvider for Toothpick, passing it the ApiFactory resolved from the
 * calling scope. All flag methods return false, so the provider is not marked as singleton or
 * releasable.
 */
package com.zalsavel.feature.profileintros.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ProfileIntrosApiProvider__Factory implements Factory<ProfileIntrosApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public ProfileIntrosApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The ApiFactory is looked up by type, in the same scope that was passed to createInstance.
    ApiFactory apiFactory = targetScope.getInstance(ApiFactory.class);
    return new ProfileIntrosApiProvider(apiFactory);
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
}
