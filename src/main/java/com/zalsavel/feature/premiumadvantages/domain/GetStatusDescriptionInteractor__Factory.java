/*
 * Lets Toothpick construct GetStatusDescriptionInteractor: createInstance resolves an
 * AdvantagesRepository and a ThreadScheduler from the requesting scope and passes them to the
 * constructor in that order.
 */
package com.zalsavel.feature.premiumadvantages.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetStatusDescriptionInteractor__Factory implements Factory<GetStatusDescriptionInteractor> {
    @Override // toothpick.Factory
    public GetStatusDescriptionInteractor createInstance(Scope scope) {
        Scope parentScope = getTargetScope(scope);
        return new GetStatusDescriptionInteractor((AdvantagesRepository) parentScope.getInstance(AdvantagesRepository.class), (ThreadScheduler) parentScope.getInstance(ThreadScheduler.class));
    }

    /**
     * Returning the given scope means both dependencies are resolved in the scope that requested
     * the interactor.
     */
    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override // toothpick.Factory
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    /**
     * Every flag is false, so Toothpick neither binds the instance to a scope nor keeps a
     * singleton of it.
     */
    @Override // toothpick.Factory
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }
}
