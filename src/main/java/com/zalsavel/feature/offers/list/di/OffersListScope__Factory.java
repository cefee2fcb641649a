/*
 * Creates an OffersListScope and hands it a Scope resolved from the same scope that asked for it.
 * No scope or singleton flag is set, and getTargetScope returns its argument unchanged.
 */
package com.zalsavel.feature.offers.list.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.offers.list.di.OffersListScope}.
 */
public final class OffersListScope__Factory implements Factory<OffersListScope> {
    public OffersListScope__Factory() {
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public OffersListScope createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        // targetScope is the requesting scope itself, so the new OffersListScope wraps whatever
        // Scope binding that scope resolves.
        Scope parentScope = targetScope.getInstance(Scope.class);
        OffersListScope offersListScope = new OffersListScope(parentScope);
        return offersListScope;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
