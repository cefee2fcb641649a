/*
 * Builds an AppsFlyerControllerImpl for Toothpick by resolving a conversion listener and an
 * Android Context from the scope it is given, then passing both to the constructor. Every
 * annotation flag is false, so Toothpick creates a fresh, unscoped instance on each request.
 */
package com.zalsavel.feature.appsflyer;

import android.content.Context;

import com.appsflyer.AppsFlyerConversionListener;

import toothpick.Factory;
import toothpick.Scope;

public final class AppsFlyerControllerImpl__Factory implements Factory<AppsFlyerControllerImpl> {
    @Override
    public AppsFlyerControllerImpl createInstance(Scope scope) {
        Scope toothpickScope = getTargetScope(scope);
        AppsFlyerConversionListener appsFlyerConversionListener =
                toothpickScope.getInstance(AppsFlyerConversionListener.class);
        Context context = toothpickScope.getInstance(Context.class);
        // Argument order must match the constructor: listener first, then Context.
        return new AppsFlyerControllerImpl(appsFlyerConversionListener, context);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Dependencies resolve from the caller's scope unchanged.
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
