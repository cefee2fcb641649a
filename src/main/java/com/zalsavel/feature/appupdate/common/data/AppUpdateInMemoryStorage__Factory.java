/*
 * Builds an AppUpdateInMemoryStorage for the Toothpick injector from the SessionMemory found in
 * the requesting scope. All five annotation flags report false, so nothing marks the binding as
 * singleton, releasable or scoped.
 */
package com.zalsavel.feature.appupdate.common.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class AppUpdateInMemoryStorage__Factory implements Factory<AppUpdateInMemoryStorage> {
  @Override
  public AppUpdateInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SessionMemory sessionMemory = targetScope.getInstance(SessionMemory.class);
    return new AppUpdateInMemoryStorage(sessionMemory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged means dependencies are looked up starting from the scope
    // that made the request.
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
