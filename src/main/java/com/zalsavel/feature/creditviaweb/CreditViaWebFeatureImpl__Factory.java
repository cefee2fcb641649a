/*
 * Builds a CreditViaWebFeatureImpl for the Toothpick injector by resolving its one dependency, a
 * CreditViaWebFeatureScope, from the requesting scope and passing it to the constructor. Every
 * flag method returns false, so Toothpick treats the binding as unscoped and runs createInstance
 * again on each request instead of caching a single instance.
 */
package com.zalsavel.feature.creditviaweb;

import toothpick.Scope;

/**
 * Factory for CreditViaWebFeatureImpl
 */
public final class CreditViaWebFeatureImpl__Factory implements toothpick.Factory<CreditViaWebFeatureImpl> {
    @Override
    public CreditViaWebFeatureImpl createInstance(Scope scope) {
        com.zalsavel.feature.creditviaweb.di.CreditViaWebFeatureScope lparentScope =
            (com.zalsavel.feature.creditviaweb.di.CreditViaWebFeatureScope) getTargetScope(scope).getInstance(com.zalsavel.feature.creditviaweb.di.CreditViaWebFeatureScope.class);
        return new com.zalsavel.feature.creditviaweb.CreditViaWebFeatureImpl(lparentScope);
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
