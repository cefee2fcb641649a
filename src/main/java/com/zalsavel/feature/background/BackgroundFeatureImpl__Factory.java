/*
 * Builds BackgroundFeatureImpl objects for Toothpick: createInstance obtains a
 * BackgroundFeatureScope from the requesting scope and passes it to the constructor. Because
 * getTargetScope returns its argument, the BackgroundFeatureScope is resolved from the same scope
 * that asked for the feature. Each annotation flag returns false, so Toothpick treats the result
 * as unscoped and does not cache it as a singleton.
 */
package com.zalsavel.feature.background;

import com.zalsavel.feature.background.di.BackgroundFeatureScope;

import toothpick.Factory;
import toothpick.Scope;

/**
 * com.zalsavel.feature.background.BackgroundFeatureImpl factory.
 */
@SuppressWarnings({
        "rawtypes",
        "unchecked"
})
public final class BackgroundFeatureImpl__Factory implements Factory<BackgroundFeatureImpl> {
    @Override
    public BackgroundFeatureImpl createInstance(Scope targetScope) {
        //noinspection UnnecessaryLocalVariable
        Scope scope = getTargetScope(targetScope);
        // The BackgroundFeatureScope is itself built through Toothpick, so this call may in turn
        // run BackgroundFeatureScope__Factory unless the scope holds another binding for it.
        BackgroundFeatureScope backgroundFeatureScope = ((Scope) scope).getInstance(BackgroundFeatureScope.class);
        return new BackgroundFeatureImpl(backgroundFeatureScope);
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
