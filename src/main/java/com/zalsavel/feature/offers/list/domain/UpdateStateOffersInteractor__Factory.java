/*
 * Builds an UpdateStateOffersInteractor from an OffersListRepository and a ThreadScheduler,
 * resolved from the requesting scope in that order. Every scope and singleton flag is false, so
 * the factory is not tied to any scope.
 */
package com.zalsavel.feature.offers.list.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.offers.list.domain.UpdateStateOffersInteractor}.
 */
public final class UpdateStateOffersInteractor__Factory implements Factory<UpdateStateOffersInteractor> {
    public UpdateStateOffersInteractor__Factory() {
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
    public UpdateStateOffersInteractor createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        // The repository is looked up before the scheduler. If either type is missing from the
        // scope, resolution fails and the constructor is never reached.
        OffersListRepository offersListRepository = targetScope.getInstance(OffersListRepository.class);
        ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
        UpdateStateOffersInteractor updateStateOffersInteractor = new UpdateStateOffersInteractor(offersListRepository, threadScheduler);
        return updateStateOffersInteractor;
    }

    /**
     * Returning the incoming scope keeps both lookups in the caller's scope rather than a
     * dedicated one.
     */
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
