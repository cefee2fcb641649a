package com.zalsavel.feature.geolocation.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class for GoogleLocationRepository */
public final class GoogleLocationRepository__Factory implements Factory<GoogleLocationRepository> {

  /** Instantiates a GoogleLocationRepository instance */
  @Override
  public GoogleLocationRepository createInstance(Scope targetScope) {

    // The requesting scope is used as is, because no scope annotation is present.
    Scope scope = getTargetScope(targetScope);
    // The three dependencies are looked up in constructor order from that one scope, so each must
    // be obtainable there.
    return new GoogleLocationRepository(scope.getInstance(android.content.Context.class),
        scope.getInstance(android.location.LocationManager.class),
        scope.getInstance(com.zalsavel.feature.geolocation.data.storage.GeolocationStorage.class));
  }

  /** Returns the scope in which the instance is created. */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /** Returns true if there is a @SingletonInScope annotation on the {@link GoogleLocationRepository}. */
  @Override
  public boolean hasScopeAnnotation() {
    // Like the other flags, this is false, so each injection gets a fresh, uncached repository.
    return false;
  }

  /** Returns true if there is a @Singleton annotation on the {@link GoogleLocationRepository}. */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  /** Returns true if there is a @ProvidesSingletonInScope annotation on a module provider method. */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /** Returns true if there is a releasable annotation on the {@link GoogleLocationRepository}. */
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
