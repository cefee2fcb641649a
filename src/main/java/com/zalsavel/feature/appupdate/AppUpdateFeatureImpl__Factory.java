/*
 * Creates an AppUpdateFeatureImpl for Toothpick and hands it the AppUpdateFeatureScope found in
 * the caller's scope. No annotation flag is set, so Toothpick builds a new instance on each
 * request instead of caching one.
 */
package com.zalsavel.feature.appupdate;

import com.zalsavel.feature.appupdate.common.di.AppUpdateFeatureScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AppUpdateFeatureImpl__Factory implements Factory<AppUpdateFeatureImpl> {
    @Override
    public AppUpdateFeatureImpl createInstance(Scope scope) {
        Scope toothpickScope = getTargetScope(scope);
        // Looked up through Toothpick, so AppUpdateFeatureScope must be resolvable from this scope
        // or one of its parents.
        AppUpdateFeatureScope appUpdateFeatureScope =
                toothpickScope.getInstance(AppUpdateFeatureScope.class);
        return new AppUpdateFeatureImpl(appUpdateFeatureScope);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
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
}
