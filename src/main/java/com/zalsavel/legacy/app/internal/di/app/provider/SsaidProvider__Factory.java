/*
 * Builds an SsaidProvider for the Toothpick container by resolving an android Context from the
 * scope and passing it to the constructor, and reports that the class carries no scope, singleton
 * or releasable annotation.
 */
package com.zalsavel.legacy.app.internal.di.app.provider;

import toothpick.Factory;
import toothpick.Scope;

public final class SsaidProvider__Factory implements Factory<com.zalsavel.legacy.app.internal.di.app.provider.SsaidProvider> {

    @Override
    public com.zalsavel.legacy.app.internal.di.app.provider.SsaidProvider createInstance(Scope scope) {
        // getTargetScope gives back the incoming scope, so the Context binding must be visible
        // from where the request is made.
        android.content.Context param0 = getTargetScope(scope).getInstance(android.content.Context.class);
        // Each call creates a separate provider around the resolved Context.
        return new com.zalsavel.legacy.app.internal.di.app.provider.SsaidProvider(param0);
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
