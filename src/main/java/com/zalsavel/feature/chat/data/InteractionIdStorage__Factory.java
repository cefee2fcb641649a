/*
 * Lets the Toothpick injector build an InteractionIdStorage over the SessionMemory found in the
 * caller's scope.
 */
package com.zalsavel.feature.chat.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class InteractionIdStorage__Factory implements Factory<InteractionIdStorage> {
  @Override
  public InteractionIdStorage createInstance(Scope scope) {
    // SessionMemory is looked up by type alone, unlike the named SharedPreferences bindings
    // nearby, so it needs an unnamed binding reachable from this scope.
    SessionMemory sessionMemory = getTargetScope(scope).getInstance(SessionMemory.class);
    return new InteractionIdStorage(sessionMemory);
  }

  /**
   * All flags false: nothing asks Toothpick for caching or release.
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
