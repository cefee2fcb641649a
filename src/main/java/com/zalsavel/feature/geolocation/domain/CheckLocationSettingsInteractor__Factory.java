/*
 * Supplies Toothpick with CheckLocationSettingsInteractor objects: createInstance resolves a
 * GeolocationRepository and a ThreadScheduler from the requesting scope and passes them to the
 * constructor. Both must be resolvable there, since the lookups use that scope directly.
 */
package com.zalsavel.feature.geolocation.domain;

import com.zalsavel.feature.geolocation.data.repository.GeolocationRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckLocationSettingsInteractor__Factory implements Factory<CheckLocationSettingsInteractor> {
  @Override
  public CheckLocationSettingsInteractor createInstance(Scope scope) {
    // The target scope is looked up once and reused for both dependencies; since getTargetScope
    // returns its argument, both come from the caller's scope.
    Scope targetScope = getTargetScope(scope);
    GeolocationRepository geolocationRepository = targetScope.getInstance(GeolocationRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The argument order must match the constructor: repository first, scheduler second.
    return new CheckLocationSettingsInteractor(geolocationRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No releasable, scope or singleton flag is set.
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
