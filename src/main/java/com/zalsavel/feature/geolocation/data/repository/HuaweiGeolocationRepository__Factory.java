package com.zalsavel.feature.geolocation.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class for HuaweiGeolocationRepository */
public final class HuaweiGeolocationRepository__Factory implements Factory<HuaweiGeolocationRepository> {

  /** Instantiates a HuaweiGeolocationRepository instance */
  @Override
  public HuaweiGeolocationRepository createInstance(Scope targetScope) {

    // There is no scope annotation, so getTargetScope returns the requesting scope unchanged and
    // every dependency is resolved from it.
    Scope scope = getTargetScope(targetScope);
    // Arguments are fetched in the constructor's parameter order, all from the same scope, so each
    // of the three types must be obtainable there.
    return new HuaweiGeolocationRepository(scope.getInstance(android.content.Context.class),
        scope.getInstance(android.location.LocationManager.class),
        scope.getInstance(com.zalsavel.feature.geolocation.data.storage.GeolocationStorage.class));
  }

  /** Returns the scope in which the instance is created. */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /** Returns true if there is a @SingletonInScope annotation on the {@link HuaweiGeolocationRepository}. */
  @Override
  public boolean hasScopeAnnotation() {
    // Every annotation flag is false, so Toothpick creates a new instance for each request and
    // keeps none.
    return false;
  }

  /** Returns true if there is a @Singleton annotation on the {@link HuaweiGeolocationRepository}. */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  /** Returns true if there is a @ProvidesSingletonInScope annotation on a module provider method. */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /** Returns true if there is a releasable annotation on the {@link HuaweiGeolocationRepository}. */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /** Returns true if there is a releasable annotation on a module provider method. */
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

}
