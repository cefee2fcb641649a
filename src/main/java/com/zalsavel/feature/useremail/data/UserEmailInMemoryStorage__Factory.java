/*
 * Creates UserEmailInMemoryStorage for Toothpick, giving it the SessionMemory resolved from the
 * requesting scope. All flag methods return false, so the storage is not cached here, and any data
 * shared between storage instances comes only through the SessionMemory they receive.
 */
package com.zalsavel.feature.useremail.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class UserEmailInMemoryStorage__Factory implements Factory<UserEmailInMemoryStorage> {
  @Override
  public UserEmailInMemoryStorage createInstance(Scope scope) {
    SessionMemory sessionMemory = getTargetScope(scope).getInstance(SessionMemory.class);
    return new UserEmailInMemoryStorage(sessionMemory);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
