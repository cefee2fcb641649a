/*
 * Builds a CommonDatabaseProvider for the Toothpick container by resolving an android Context from
 * the scope and passing it to the constructor. The flags report no scope, singleton or releasable
 * annotation, so this factory asks for no sharing.
 */
package com.zalsavel.legacy.app.internal.di.app.provider;

import toothpick.Factory;
import toothpick.Scope;

public final class CommonDatabaseProvider__Factory implements Factory<com.zalsavel.legacy.app.internal.di.app.provider.CommonDatabaseProvider> {

    @Override
    public com.zalsavel.legacy.app.internal.di.app.provider.CommonDatabaseProvider createInstance(Scope scope) {
        // The lookup goes through getTargetScope, which returns the passed scope, so a Context
        // binding has to be reachable from it.
        android.content.Context param0 = getTargetScope(scope).getInstance(android.content.Context.class);
        // Each call returns a new provider wrapping the resolved Context.
        return new com.zalsavel.legacy.app.internal.di.app.provider.CommonDatabaseProvider(param0);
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
