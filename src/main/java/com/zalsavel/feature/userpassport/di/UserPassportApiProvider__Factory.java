/*
 * Builds a UserPassportApiProvider for Toothpick from the ApiFactory found in the requesting
 * scope. getTargetScope hands back its argument and every flag is false, so the provider is made
 * in the scope that asks for it, without singleton, scope or releasable marking.
 */
package com.zalsavel.feature.userpassport.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class UserPassportApiProvider__Factory implements Factory<UserPassportApiProvider> {
  @Override
  public UserPassportApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ApiFactory apiFactory = targetScope.getInstance(ApiFactory.class);
    return new UserPassportApiProvider(apiFactory);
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
