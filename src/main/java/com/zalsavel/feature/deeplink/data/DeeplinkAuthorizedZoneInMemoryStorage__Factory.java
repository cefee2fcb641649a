/*
 * Creates DeeplinkAuthorizedZoneInMemoryStorage for Toothpick, handing it the SessionMemory
 * resolved from the requesting scope. DeeplinkInMemoryStorage__Factory asks for the same
 * SessionMemory type, so both storages work on one session store when the scope supplies a single
 * instance.
 */
package com.zalsavel.feature.deeplink.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class DeeplinkAuthorizedZoneInMemoryStorage__Factory implements Factory<DeeplinkAuthorizedZoneInMemoryStorage> {
  @Override
  public DeeplinkAuthorizedZoneInMemoryStorage createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    SessionMemory sessionMemory = scope1.getInstance(SessionMemory.class);
    return new DeeplinkAuthorizedZoneInMemoryStorage(sessionMemory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope ties the object to wherever it was requested, and with every
    // flag false Toothpick neither caches nor releases it through this factory.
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
