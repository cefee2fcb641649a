/*
 * Creates an AppUpdateApiProvider for the Toothpick injector, handing it the ApiFactory resolved
 * from the requesting scope. Every annotation flag returns false, leaving the provider unscoped
 * and not a singleton.
 */
package com.zalsavel.feature.appupdate.common.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class AppUpdateApiProvider__Factory implements Factory<AppUpdateApiProvider> {
  @Override
  public AppUpdateApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ApiFactory apiFactory = targetScope.getInstance(ApiFactory.class);
    return new AppUpdateApiProvider(apiFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope annotation is reported, so the instance is built in whichever scope made the
    // request.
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
