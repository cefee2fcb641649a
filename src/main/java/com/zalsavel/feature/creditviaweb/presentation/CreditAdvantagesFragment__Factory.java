/*
 * Creates CreditAdvantagesFragment with a CreditAdvantagesScope fetched from the requesting scope,
 * which connects the fragment to the scope type that CreditAdvantagesScope__Factory builds. Since
 * no singleton or releasable flag is set, each request constructs a new fragment.
 */
package com.zalsavel.feature.creditviaweb.presentation;

import toothpick.Scope;

/**
 * Factory for CreditAdvantagesFragment
 */
public final class CreditAdvantagesFragment__Factory implements toothpick.Factory<CreditAdvantagesFragment> {
    @Override
    public CreditAdvantagesFragment createInstance(Scope scope) {
        // Resolving CreditAdvantagesScope may in turn need a Scope from the same scope, since that
        // is the only dependency its factory asks for.
        com.zalsavel.feature.creditviaweb.di.CreditAdvantagesScope lparentScope =
            (com.zalsavel.feature.creditviaweb.di.CreditAdvantagesScope) getTargetScope(scope).getInstance(com.zalsavel.feature.creditviaweb.di.CreditAdvantagesScope.class);
        return new com.zalsavel.feature.creditviaweb.presentation.CreditAdvantagesFragment(lparentScope);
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
