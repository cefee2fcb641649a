/*
 * Builds an AccumulationDataRepository for the Toothpick container from four scope lookups: the
 * in-memory session storage, LegacyAccumulationStorage, the ThreadScheduler and the Api. It passes
 * them to the constructor in that order. It reports no scope, singleton or releasable annotation.
 */
package com.zalsavel.legacy.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class AccumulationDataRepository__Factory implements Factory<com.zalsavel.legacy.data.repository.AccumulationDataRepository> {

    @Override
    public com.zalsavel.legacy.data.repository.AccumulationDataRepository createInstance(Scope scope) {
        com.zalsavel.legacy.data.storage.InMemorySessionStorage param0 = getTargetScope(scope).getInstance(com.zalsavel.legacy.data.storage.InMemorySessionStorage.class);
        com.zalsavel.legacy.data.storage.LegacyAccumulationStorage param1 = getTargetScope(scope).getInstance(com.zalsavel.legacy.data.storage.LegacyAccumulationStorage.class);
        com.zalsavel.legacy.domain.execution.ThreadScheduler param2 = getTargetScope(scope).getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
        // Unlike the accounts, credits and cards factories, this one fetches Api last, after the
        // scheduler, to match this constructor's fourth parameter.
        com.zalsavel.legacy.data.network.api.Api param3 = getTargetScope(scope).getInstance(com.zalsavel.legacy.data.network.api.Api.class);
        // Builds a new repository on every call, with the arguments in constructor order.
        return new com.zalsavel.legacy.data.repository.AccumulationDataRepository(param0, param1, param2, param3);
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
