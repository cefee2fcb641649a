/*
 * Produces TransferEventSender objects for the Toothpick container with the no-argument
 * constructor, so creating one needs no binding from the scope, and every annotation flag it
 * reports is false.
 */
package com.zalsavel.legacy.app.analytics.transfers;

import toothpick.Factory;
import toothpick.Scope;

public final class TransferEventSender__Factory implements Factory<com.zalsavel.legacy.app.analytics.transfers.TransferEventSender> {

    @Override
    public com.zalsavel.legacy.app.analytics.transfers.TransferEventSender createInstance(Scope scope) {
        return new com.zalsavel.legacy.app.analytics.transfers.TransferEventSender();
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
