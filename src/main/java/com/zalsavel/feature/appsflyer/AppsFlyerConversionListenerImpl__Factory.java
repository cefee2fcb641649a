/*
 * Supplies Toothpick with an AppsFlyerConversionListenerImpl that needs nothing from the scope;
 * with every annotation flag false, each request gets a new, unscoped instance.
 */
package com.zalsavel.feature.appsflyer;

import toothpick.Factory;
import toothpick.Scope;

public final class AppsFlyerConversionListenerImpl__Factory
        implements Factory<AppsFlyerConversionListenerImpl> {
    @Override
    public AppsFlyerConversionListenerImpl createInstance(Scope scope) {
        // The scope goes unused because the constructor takes no arguments.
        return new AppsFlyerConversionListenerImpl();
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Passed through unchanged.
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
