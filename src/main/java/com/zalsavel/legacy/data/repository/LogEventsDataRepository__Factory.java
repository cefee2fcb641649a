/*
 * Builds a LogEventsDataRepository for the Toothpick container by resolving LogEventsDataStorage
 * from the scope and passing it to the constructor. The flags report no scope, singleton or
 * releasable annotation.
 */
package com.zalsavel.legacy.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class LogEventsDataRepository__Factory implements Factory<com.zalsavel.legacy.data.repository.LogEventsDataRepository> {

    @Override
    public com.zalsavel.legacy.data.repository.LogEventsDataRepository createInstance(Scope scope) {
        com.zalsavel.legacy.data.storage.impl.LogEventsDataStorage param0 = getTargetScope(scope).getInstance(com.zalsavel.legacy.data.storage.impl.LogEventsDataStorage.class);
        // Returns a new repository per call around the resolved storage.
        return new com.zalsavel.legacy.data.repository.LogEventsDataRepository(param0);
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
