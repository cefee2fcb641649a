/*
 * Builds an IsCreditExistsInteractor from an OffersListRepository and a ThreadScheduler, both
 * resolved from the requesting scope. The constructor takes the repository first and the scheduler
 * second. All scope and singleton flags are false.
 */
package com.zalsavel.feature.offers.list.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.offers.list.domain.IsCreditExistsInteractor}.
 */
public final class IsCreditExistsInteractor__Factory implements Factory<IsCreditExistsInteractor> {
    public IsCreditExistsInteractor__Factory() {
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
    public IsCreditExistsInteractor createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        // The repository comes from the offers list domain, unlike
        // IsOfferExistsInteractor__Factory, which resolves the details-domain OffersRepository.
        OffersListRepository offersRepository = targetScope.getInstance(OffersListRepository.class);
        // The ThreadScheduler is resolved by type from the same scope, so the interactor uses
        // whatever scheduler implementation that scope binds.
        ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
        IsCreditExistsInteractor isCreditExistsInteractor = new IsCreditExistsInteractor(offersRepository, threadScheduler);
        return isCreditExistsInteractor;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
