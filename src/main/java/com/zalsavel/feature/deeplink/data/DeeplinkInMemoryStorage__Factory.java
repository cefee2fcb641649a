/*
 * Creates DeeplinkInMemoryStorage for Toothpick from the SessionMemory found in the requesting
 * scope. The domain interactor factories request the DeeplinkStorage type rather than this class,
 * so they reach it only through whatever binding maps DeeplinkStorage to an implementation.
 */
package com.zalsavel.feature.deeplink.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class DeeplinkInMemoryStorage__Factory implements Factory<DeeplinkInMemoryStorage> {
  @Override
  public DeeplinkInMemoryStorage createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    SessionMemory sessionMemory = scope1.getInstance(SessionMemory.class);
    return new DeeplinkInMemoryStorage(sessionMemory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // False, so each createInstance call gives a new storage object around the SessionMemory the
    // scope returns; any state shared between calls lives in SessionMemory.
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
