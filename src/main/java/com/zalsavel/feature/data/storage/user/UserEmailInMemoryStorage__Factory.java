/*
 * Supplies Toothpick with UserEmailInMemoryStorage instances. createInstance asks the target scope
 * for the SessionMemory dependency and hands it to the constructor. The flag methods describe how
 * the class is marked for scoping.
 */
package com.zalsavel.feature.data.storage.user;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class UserEmailInMemoryStorage__Factory implements Factory<UserEmailInMemoryStorage> {

    @Override
    public UserEmailInMemoryStorage createInstance(Scope targetScope) {
      SessionMemory sessionMemory = getTargetScope(targetScope).getInstance(SessionMemory.class);
      return new UserEmailInMemoryStorage(sessionMemory);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
      return scope;
    }

    /**
     * Every flag method reports false, so the class is declared with no scope, singleton or
     * releasable marking.
     */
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
