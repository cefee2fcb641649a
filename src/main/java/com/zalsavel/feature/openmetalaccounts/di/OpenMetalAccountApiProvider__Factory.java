/*
 * Creates an OpenMetalAccountProvider for Toothpick, taking its one ApiFactory dependency from the
 * caller's scope. All five annotation flags are false, so this factory does not mark the provider
 * as shared.
 */
package com.zalsavel.feature.openmetalaccounts.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class OpenMetalAccountApiProvider__Factory implements Factory<OpenMetalAccountApiProvider> {
  @Override
  public OpenMetalAccountApiProvider createInstance(Scope scope) {
    // A new provider is constructed on every call, and the ApiFactory it wraps is whatever the
    // scope currently resolves.
    OpenMetalAccountApiProvider targetInstance = new OpenMetalAccountApiProvider(getTargetScope(scope).getInstance(ApiFactory.class));
    return targetInstance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope unchanged makes the ApiFactory lookup start wherever the
    // request was made.
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
