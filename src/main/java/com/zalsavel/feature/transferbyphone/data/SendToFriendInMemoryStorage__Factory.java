/*
 * Toothpick factory that builds a new SendToFriendInMemoryStorage around the SessionMemory bound
 * in the requesting scope. It reports no scope, singleton or releasable annotation.
 */
package com.zalsavel.feature.transferbyphone.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class SendToFriendInMemoryStorage__Factory implements Factory<SendToFriendInMemoryStorage> {

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * The scope is returned unchanged, so the SessionMemory used depends on where this storage is
   * requested.
   */
  @Override public Scope getTargetScope(final Scope registryScope) {
    return registryScope;
  }

  @Override public SendToFriendInMemoryStorage createInstance(final Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    final SessionMemory param0 = targetScope.getInstance(SessionMemory.class);
    return new SendToFriendInMemoryStorage(param0);
  }
}
