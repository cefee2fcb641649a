/*
 * Supplies RegistrationByPhoneApiProvider to Toothpick by resolving an ApiFactory from the scope
 * passed to createInstance and handing it to the constructor. getTargetScope returns the same
 * scope, and all five annotation flags are false, so no target scope or singleton caching applies.
 */
package com.zalsavel.feature.registration.byphone.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class RegistrationByPhoneApiProvider__Factory implements Factory<RegistrationByPhoneApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public RegistrationByPhoneApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup starts at the given scope, and Toothpick also searches that scope's parents.
    ApiFactory apiFactory = targetScope.getInstance(ApiFactory.class);
    return new RegistrationByPhoneApiProvider(apiFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
