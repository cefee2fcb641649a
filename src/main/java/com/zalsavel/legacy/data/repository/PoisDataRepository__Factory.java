/*
 * Builds a PoisDataRepository for the Toothpick container by resolving PoisApi from the scope and
 * handing it to the constructor. All five annotation flags are false, so this factory asks for no
 * reuse.
 */
package com.zalsavel.legacy.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class PoisDataRepository__Factory implements Factory<com.zalsavel.legacy.data.repository.PoisDataRepository> {

    @Override
    public com.zalsavel.legacy.data.repository.PoisDataRepository createInstance(Scope scope) {
        com.zalsavel.legacy.data.network.api.PoisApi param0 = getTargetScope(scope).getInstance(com.zalsavel.legacy.data.network.api.PoisApi.class);
        // Each call yields a new repository.
        return new com.zalsavel.legacy.data.repository.PoisDataRepository(param0);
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
