/*
 * Builds an EdnaNotificationScope for Toothpick by looking up the toothpick Scope bound in the
 * scope it is called with and passing it to the constructor. Every annotation query answers false,
 * so no scope, singleton or release handling applies.
 */
package com.zalsavel.feature.notifications.push;

import toothpick.Factory;
import toothpick.Scope;

public final class EdnaNotificationScope__Factory implements Factory<com.zalsavel.feature.notifications.push.EdnaNotificationScope> {

    @Override
    public com.zalsavel.feature.notifications.push.EdnaNotificationScope createInstance(Scope scope) {
        // The target scope is the calling scope itself, so the Scope handed to the constructor is
        // whatever that scope resolves for toothpick.Scope.
        Scope parentScope = getTargetScope(scope).getInstance(toothpick.Scope.class);
        return new com.zalsavel.feature.notifications.push.EdnaNotificationScope(parentScope);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Returning the input keeps resolution in the requesting scope rather than moving it to an
        // ancestor.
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
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

}
