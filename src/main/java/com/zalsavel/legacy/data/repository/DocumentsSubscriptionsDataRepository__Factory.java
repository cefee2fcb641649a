/*
 * Builds a DocumentsSubscriptionsDataRepository for the Toothpick container by resolving the Api,
 * the in-memory session storage and the ThreadScheduler from the scope, then passing them to the
 * constructor in that order. It reports no scope, singleton or releasable annotation.
 */
package com.zalsavel.legacy.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class DocumentsSubscriptionsDataRepository__Factory implements Factory<com.zalsavel.legacy.data.repository.DocumentsSubscriptionsDataRepository> {

    @Override
    public com.zalsavel.legacy.data.repository.DocumentsSubscriptionsDataRepository createInstance(Scope scope) {
        com.zalsavel.legacy.data.network.api.Api param0 = getTargetScope(scope).getInstance(com.zalsavel.legacy.data.network.api.Api.class);
        // Each lookup goes through getTargetScope, which returns the same scope, so all three
        // bindings must be visible from it.
        com.zalsavel.legacy.data.storage.InMemorySessionStorage param1 = getTargetScope(scope).getInstance(com.zalsavel.legacy.data.storage.InMemorySessionStorage.class);
        com.zalsavel.legacy.domain.execution.ThreadScheduler param2 = getTargetScope(scope).getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
        // Each call constructs a new repository.
        return new com.zalsavel.legacy.data.repository.DocumentsSubscriptionsDataRepository(param0, param1, param2);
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
