/*
 * Supplies IntroSessionInMemoryStorage to Toothpick: createInstance looks up SessionMemory in the
 * scope and passes it to a new storage object. The factory applies no scope, singleton or
 * releasable handling, since each flag method returns false.
 */
package com.zalsavel.feature.intro.data;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of IntroSessionInMemoryStorage, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class IntroSessionInMemoryStorage__Factory implements Factory<com.zalsavel.feature.intro.data.IntroSessionInMemoryStorage> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.intro.data.IntroSessionInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SessionMemory comes from outside the intro package, so it has to be bound in this scope or
    // an ancestor of it for the lookup to succeed.
    com.zalsavel.base.data.storage.SessionMemory param1 = targetScope.getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    return new com.zalsavel.feature.intro.data.IntroSessionInMemoryStorage(param1);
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
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
