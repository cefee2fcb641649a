/*
 * Builds a PushMessageInMemoryStorage over the AppMemory resolved from the requesting scope. Every
 * flag is false, so the storage is recreated per request, and any state kept across instances
 * depends on the AppMemory binding it receives.
 */
package com.zalsavel.feature.push.data.storage;

import com.zalsavel.base.data.storage.AppMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class PushMessageInMemoryStorage__Factory implements Factory<PushMessageInMemoryStorage> {
  @Override
  @SuppressWarnings("unchecked")
  public PushMessageInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Taken from the caller's scope, because getTargetScope hands that scope back unchanged.
    AppMemory appMemory = (AppMemory) targetScope.getInstance(AppMemory.class);
    return new PushMessageInMemoryStorage(appMemory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No fixed scope is declared, so resolution follows whichever scope made the request.
    return scope;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasSingletonAnnotation() {
    // False here means Toothpick caches no single instance.
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
