/*
 * Builds a LegacySharedPreferencesProvider for the Toothpick container by resolving the android
 * Application from the scope and handing it to the constructor. The flags report no scope,
 * singleton or releasable annotation on the class.
 */
package com.zalsavel.legacy.app.internal.di.app.provider;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacySharedPreferencesProvider__Factory implements Factory<com.zalsavel.legacy.app.internal.di.app.provider.LegacySharedPreferencesProvider> {

    @Override
    public com.zalsavel.legacy.app.internal.di.app.provider.LegacySharedPreferencesProvider createInstance(Scope scope) {
        // The key looked up is Application, not Context as in the other provider factories, so it
        // is a binding for Application itself that has to be reachable from this scope.
        android.app.Application param0 = getTargetScope(scope).getInstance(android.app.Application.class);
        // Returns a new provider on every call.
        return new com.zalsavel.legacy.app.internal.di.app.provider.LegacySharedPreferencesProvider(param0);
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
