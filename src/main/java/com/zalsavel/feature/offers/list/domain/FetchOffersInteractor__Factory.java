/*
 * Builds a FetchOffersInteractor around the OffersListRepository resolved from the requesting
 * scope. All scope and singleton flags are false, so nothing pins the interactor to one scope.
 */
package com.zalsavel.feature.offers.list.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.offers.list.domain.FetchOffersInteractor}.
 */
public final class FetchOffersInteractor__Factory implements Factory<FetchOffersInteractor> {
    public FetchOffersInteractor__Factory() {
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
    public FetchOffersInteractor createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        // The lookup is by the OffersListRepository type, so the object the interactor receives is
        // whichever implementation the scope binds to that type.
        OffersListRepository offersListRepository = targetScope.getInstance(OffersListRepository.class);
        FetchOffersInteractor fetchOffersInteractor = new FetchOffersInteractor(offersListRepository);
        return fetchOffersInteractor;
    }

    /**
     * Returning the argument means createInstance resolves its dependency from the scope that
     * requested the interactor.
     */
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
