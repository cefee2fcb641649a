package com.zalsavel.feature.geolocation.data.storage;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class for GeolocationInMemoryStorage */
public final class GeolocationInMemoryStorage__Factory implements Factory<GeolocationInMemoryStorage> {

  /** Instantiates a GeolocationInMemoryStorage instance */
  @Override
  public GeolocationInMemoryStorage createInstance(Scope targetScope) {

    // The requesting scope is used directly, since no scope annotation is present.
    Scope scope = getTargetScope(targetScope);
    // AppMemory is the only dependency and is resolved from that same scope.
    return new GeolocationInMemoryStorage(scope.getInstance(com.zalsavel.base.data.storage.AppMemory.class));
  }

  /** Returns the scope in which the instance is created. */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /** Returns true if there is a @SingletonInScope annotation on the {@link GeolocationInMemoryStorage}. */
  @Override
  public boolean hasScopeAnnotation() {
    // All flags are false, so every request builds a new storage object around the AppMemory it is
    // given.
    return false;
  }

  /** Returns true if there is a @Singleton annotation on the {@link GeolocationInMemoryStorage}. */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  /** Returns true if there is a @ProvidesSingletonInScope annotation on a module provider method. */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /** Returns true if there is a releasable annotation on the {@link GeolocationInMemoryStorage}. */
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
