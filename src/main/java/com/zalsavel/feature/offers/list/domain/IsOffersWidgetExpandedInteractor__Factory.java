/*
 * Builds an IsOffersWidgetExpandedInteractor around the OffersWidgetStateStorage resolved from the
 * requesting scope. All scope and singleton flags are false.
 */
package com.zalsavel.feature.offers.list.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.offers.list.domain.IsOffersWidgetExpandedInteractor}.
 */
public final class IsOffersWidgetExpandedInteractor__Factory implements Factory<IsOffersWidgetExpandedInteractor> {
    public IsOffersWidgetExpandedInteractor__Factory() {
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
    public IsOffersWidgetExpandedInteractor createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        // This is the same storage type that SaveOffersWidgetStateInteractor__Factory resolves.
        // Both interactors therefore work against whichever implementation the scope binds, and
        // OffersWidgetStatePreferencesStorage__Factory builds one candidate.
        OffersWidgetStateStorage offersWidgetStateStorage = targetScope.getInstance(OffersWidgetStateStorage.class);
        IsOffersWidgetExpandedInteractor isOffersWidgetExpandedInteractor = new IsOffersWidgetExpandedInteractor(offersWidgetStateStorage);
        return isOffersWidgetExpandedInteractor;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
