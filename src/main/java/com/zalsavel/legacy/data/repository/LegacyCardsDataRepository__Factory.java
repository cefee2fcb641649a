/*
 * Builds a LegacyCardsDataRepository for the Toothpick container by resolving the in-memory
 * session storage, the Api and the ThreadScheduler from the scope and passing them to the
 * constructor in that order. All five annotation flags are false.
 */
package com.zalsavel.legacy.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyCardsDataRepository__Factory implements Factory<com.zalsavel.legacy.data.repository.LegacyCardsDataRepository> {

    @Override
    public com.zalsavel.legacy.data.repository.LegacyCardsDataRepository createInstance(Scope scope) {
        com.zalsavel.legacy.data.storage.InMemorySessionStorage param0 = getTargetScope(scope).getInstance(com.zalsavel.legacy.data.storage.InMemorySessionStorage.class);
        com.zalsavel.legacy.data.network.api.Api param1 = getTargetScope(scope).getInstance(com.zalsavel.legacy.data.network.api.Api.class);
        com.zalsavel.legacy.domain.execution.ThreadScheduler param2 = getTargetScope(scope).getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
        // The arguments follow constructor order: session storage, Api, scheduler. A new
        // repository is created per call.
        return new com.zalsavel.legacy.data.repository.LegacyCardsDataRepository(param0, param1, param2);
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
