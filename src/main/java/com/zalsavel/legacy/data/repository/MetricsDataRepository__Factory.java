/*
 * Builds a MetricsDataRepository for the Toothpick container from a single scope lookup, the
 * in-memory session storage, which it passes to the constructor. The flags report no scope,
 * singleton or releasable annotation.
 */
package com.zalsavel.legacy.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class MetricsDataRepository__Factory implements Factory<com.zalsavel.legacy.data.repository.MetricsDataRepository> {

    @Override
    public com.zalsavel.legacy.data.repository.MetricsDataRepository createInstance(Scope scope) {
        com.zalsavel.legacy.data.storage.InMemorySessionStorage param0 = getTargetScope(scope).getInstance(com.zalsavel.legacy.data.storage.InMemorySessionStorage.class);
        // A new repository is built on each call.
        return new com.zalsavel.legacy.data.repository.MetricsDataRepository(param0);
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
