/*
 * Creates a GetOffersLiveInteractor from the OffersListRepository that the requesting scope
 * resolves. It has one dependency and sets no scope or singleton flag, so the factory only passes
 * that repository to the constructor.
 */
package com.zalsavel.feature.offers.list.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.offers.list.domain.GetOffersLiveInteractor}.
 */
public final class GetOffersLiveInteractor__Factory implements Factory<GetOffersLiveInteractor> {
    public GetOffersLiveInteractor__Factory() {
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
    public GetOffersLiveInteractor createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        // This resolves the same repository type that FetchOffersInteractor__Factory uses. Both
        // interactors therefore depend on whichever OffersListRepository binding the requesting
        // scope provides.
        OffersListRepository offersListRepository = targetScope.getInstance(OffersListRepository.class);
        GetOffersLiveInteractor getOffersLiveInteractor = new GetOffersLiveInteractor(offersListRepository);
        return getOffersLiveInteractor;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
