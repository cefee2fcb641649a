/*
 * Creates ChangeEmailEventSender instances for the Toothpick container through the empty
 * constructor, reading nothing from the scope, and reports no scope, singleton or releasable
 * annotation on the class.
 */
package com.zalsavel.legacy.app.analytics.user;

import toothpick.Factory;
import toothpick.Scope;

public final class ChangeEmailEventSender__Factory implements Factory<com.zalsavel.legacy.app.analytics.user.ChangeEmailEventSender> {

    @Override
    public com.zalsavel.legacy.app.analytics.user.ChangeEmailEventSender createInstance(Scope scope) {
        return new com.zalsavel.legacy.app.analytics.user.ChangeEmailEventSender();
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
