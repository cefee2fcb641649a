/*
 * Builds BackgroundFeatureScope objects for Toothpick, giving the constructor a Scope obtained
 * from the requesting scope. getTargetScope returns the scope it receives, so the Scope lookup
 * runs there too. All annotation flags report false, so no scope annotation or singleton caching
 * applies.
 */
package com.zalsavel.feature.background.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * com.zalsavel.feature.background.di.BackgroundFeatureScope factory.
 */
@SuppressWarnings({
        "rawtypes",
        "unchecked"
})
public final class BackgroundFeatureScope__Factory implements Factory<BackgroundFeatureScope> {
    @Override
    public BackgroundFeatureScope createInstance(Scope targetScope) {
        //noinspection UnnecessaryLocalVariable
        Scope scope = getTargetScope(targetScope);
        // Asking a Toothpick scope for Scope.class resolves to the scope itself, so the new object
        // receives the scope that created it.
        Scope injectedScope = ((Scope) scope).getInstance(Scope.class);
        return new BackgroundFeatureScope(injectedScope);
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
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
