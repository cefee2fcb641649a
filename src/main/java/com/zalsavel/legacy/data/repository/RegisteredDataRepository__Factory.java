/*
 * Builds a RegisteredDataRepository for the Toothpick container by resolving RegisteredStorage and
 * the in-memory session storage from the scope and passing them to the constructor in that order.
 * It reports no scope, singleton or releasable annotation.
 */
package com.zalsavel.legacy.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class RegisteredDataRepository__Factory implements Factory<com.zalsavel.legacy.data.repository.RegisteredDataRepository> {

    @Override
    public com.zalsavel.legacy.data.repository.RegisteredDataRepository createInstance(Scope scope) {
        com.zalsavel.legacy.data.storage.RegisteredStorage param0 = getTargetScope(scope).getInstance(com.zalsavel.legacy.data.storage.RegisteredStorage.class);
        com.zalsavel.legacy.data.storage.InMemorySessionStorage param1 = getTargetScope(scope).getInstance(com.zalsavel.legacy.data.storage.InMemorySessionStorage.class);
        // RegisteredStorage comes first and the session storage second, as the constructor's
        // parameters require. A new repository is returned per call.
        return new com.zalsavel.legacy.data.repository.RegisteredDataRepository(param0, param1);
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
    public boolean hasProvidesSingletonAnnotation() {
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
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }



}
