/*
 * Gives the Toothpick container a way to build TariffsAndConditionsEventSender through its
 * no-argument constructor, with nothing resolved from the scope, and reports that the class
 * carries no scope, singleton or releasable annotation.
 */
package com.zalsavel.legacy.app.analytics.user;

import toothpick.Factory;
import toothpick.Scope;

public final class TariffsAndConditionsEventSender__Factory implements Factory<com.zalsavel.legacy.app.analytics.user.TariffsAndConditionsEventSender> {

    @Override
    public com.zalsavel.legacy.app.analytics.user.TariffsAndConditionsEventSender createInstance(Scope scope) {
        return new com.zalsavel.legacy.app.analytics.user.TariffsAndConditionsEventSender();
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
