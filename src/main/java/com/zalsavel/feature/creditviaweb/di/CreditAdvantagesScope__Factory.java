/*
 * Creates a CreditAdvantagesScope by asking the requesting Toothpick scope for a Scope instance
 * and passing it to the constructor as the parent. All flags are false, so Toothpick keeps no
 * cached instance and runs createInstance again for each request.
 */
package com.zalsavel.feature.creditviaweb.di;

import toothpick.Scope;

/**
 * Factory for CreditAdvantagesScope
 */
public final class CreditAdvantagesScope__Factory implements toothpick.Factory<CreditAdvantagesScope> {
    @Override
    public CreditAdvantagesScope createInstance(Scope scope) {
        // The lookup key is Scope itself, so the value comes from whatever Scope binding the given
        // scope resolves.
        Scope lparentScope =
            (Scope) getTargetScope(scope).getInstance(Scope.class);
        return new com.zalsavel.feature.creditviaweb.di.CreditAdvantagesScope(lparentScope);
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
