/*
 * Builds a RubblesAnalyticsSenderImpl for the Toothpick container through its no-argument
 * constructor, so nothing is resolved from the scope, and reports through its flags that the class
 * carries no scope, singleton or releasable annotation.
 */
package com.zalsavel.legacy.app.analytics.rubbles;

import toothpick.Factory;
import toothpick.Scope;

public final class RubblesAnalyticsSenderImpl__Factory implements Factory<com.zalsavel.legacy.app.analytics.rubbles.RubblesAnalyticsSenderImpl> {

    @Override
    public com.zalsavel.legacy.app.analytics.rubbles.RubblesAnalyticsSenderImpl createInstance(Scope scope) {
        return new com.zalsavel.legacy.app.analytics.rubbles.RubblesAnalyticsSenderImpl();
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

    /**
     * Every flag in this factory answers false, so none of them asks the container to bind, share
     * or release the instance.
     */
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
