/*
 * Builds CreditViaWebFeatureScope the same way CreditAdvantagesScope is built: it fetches a Scope
 * from the requesting Toothpick scope and passes it to the constructor as the parent. No flag is
 * set, so each request yields a new object.
 */
package com.zalsavel.feature.creditviaweb.di;

import toothpick.Scope;

/**
 * Factory for CreditViaWebFeatureScope
 */
public final class CreditViaWebFeatureScope__Factory implements toothpick.Factory<CreditViaWebFeatureScope> {
    @Override
    public CreditViaWebFeatureScope createInstance(Scope scope) {
        Scope lparentScope =
            (Scope) getTargetScope(scope).getInstance(Scope.class);
        return new com.zalsavel.feature.creditviaweb.di.CreditViaWebFeatureScope(lparentScope);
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
