/*
 * Supplies ThanksAnalyticsSenderImpl to the Toothpick container by calling its no-argument
 * constructor, with no lookups in the scope, and reports that the class has no scope, singleton or
 * releasable annotation.
 */
package com.zalsavel.legacy.app.analytics.thanks;

import toothpick.Factory;
import toothpick.Scope;

public final class ThanksAnalyticsSenderImpl__Factory implements Factory<com.zalsavel.legacy.app.analytics.thanks.ThanksAnalyticsSenderImpl> {

    @Override
    public com.zalsavel.legacy.app.analytics.thanks.ThanksAnalyticsSenderImpl createInstance(Scope scope) {
        return new com.zalsavel.legacy.app.analytics.thanks.ThanksAnalyticsSenderImpl();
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
