/*
 * Lets the Toothpick injector build a SessionInMemoryStorage, which needs no dependencies.
 */
package com.zalsavel.feature.chat.data;

import toothpick.Factory;
import toothpick.Scope;

public final class SessionInMemoryStorage__Factory implements Factory<SessionInMemoryStorage> {
  @Override
  public SessionInMemoryStorage createInstance(Scope scope) {
    // The scope argument is never consulted, and each call to createInstance returns a fresh
    // object.
    return new SessionInMemoryStorage();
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
  public boolean hasSingletonAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
