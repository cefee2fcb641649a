/*
 * Gives Toothpick a SessionMemory through its no-argument constructor, reading nothing from the
 * scope. All annotation flags are false, so the factory itself declares no singleton or scope, and
 * every createInstance call builds a new SessionMemory.
 */
package com.zalsavel.base.data.storage;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class SessionMemory__Factory implements Factory<SessionMemory> {
  @Override
  @SuppressWarnings("unchecked")
  public SessionMemory createInstance(Scope scope) {
    return new SessionMemory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
