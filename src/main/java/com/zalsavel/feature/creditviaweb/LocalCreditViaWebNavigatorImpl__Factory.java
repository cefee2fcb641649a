/*
 * Supplies LocalCreditViaWebNavigatorImpl to Toothpick by fetching a CreditViaWebNavigator from
 * the requesting scope and handing it to the constructor. Because every annotation flag returns
 * false, nothing is cached, and each injection gets a fresh instance built around whatever
 * navigator the scope provides.
 */
package com.zalsavel.feature.creditviaweb;

import toothpick.Scope;

/**
 * Factory for LocalCreditViaWebNavigatorImpl
 */
public final class LocalCreditViaWebNavigatorImpl__Factory implements toothpick.Factory<LocalCreditViaWebNavigatorImpl> {
    @Override
    public LocalCreditViaWebNavigatorImpl createInstance(Scope scope) {
        com.zalsavel.app.creditviaweb.CreditViaWebNavigator lcreditViaWebNavigator =
            (com.zalsavel.app.creditviaweb.CreditViaWebNavigator) getTargetScope(scope).getInstance(com.zalsavel.app.creditviaweb.CreditViaWebNavigator.class);
        return new com.zalsavel.feature.creditviaweb.LocalCreditViaWebNavigatorImpl(lcreditViaWebNavigator);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        Scope currentScope = scope;
        return currentScope;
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
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }
}
