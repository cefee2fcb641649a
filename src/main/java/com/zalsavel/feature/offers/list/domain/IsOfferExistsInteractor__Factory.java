/*
 * Creates an IsOfferExistsInteractor from an OffersRepository and a ThreadScheduler resolved from
 * the requesting scope, passing them in that order. No scope or singleton flag is set, so the
 * interactor's dependencies depend entirely on the caller's scope.
 */
package com.zalsavel.feature.offers.list.domain;

import com.zalsavel.feature.offers.details.domain.OffersRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.offers.list.domain.IsOfferExistsInteractor}.
 */
public final class IsOfferExistsInteractor__Factory implements Factory<IsOfferExistsInteractor> {
    public IsOfferExistsInteractor__Factory() {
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
    public IsOfferExistsInteractor createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        // OffersRepository is imported from the offers details domain package, not the list
        // package. The requesting scope must therefore also provide a binding for that type, or
        // creation fails before the constructor runs.
        OffersRepository offersRepository = targetScope.getInstance(OffersRepository.class);
        ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
        IsOfferExistsInteractor isOfferExistsInteractor = new IsOfferExistsInteractor(offersRepository, threadScheduler);
        return isOfferExistsInteractor;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
