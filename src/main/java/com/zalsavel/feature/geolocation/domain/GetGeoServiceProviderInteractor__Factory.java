/*
 * Creates GetGeoServiceProviderInteractor for Toothpick by taking an Android Context from the
 * requesting scope and passing it to the constructor.
 */
package com.zalsavel.feature.geolocation.domain;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class GetGeoServiceProviderInteractor__Factory implements Factory<GetGeoServiceProviderInteractor> {
  @Override
  public GetGeoServiceProviderInteractor createInstance(Scope scope) {
    // A Context binding must exist in the requesting scope or a parent it can reach, or this
    // lookup cannot succeed.
    Context context = getTargetScope(scope).getInstance(Context.class);
    return new GetGeoServiceProviderInteractor(context);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The flags are all false, so the interactor is not tied to any scope.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

}
