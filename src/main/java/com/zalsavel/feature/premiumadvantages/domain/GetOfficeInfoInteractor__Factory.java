/*
 * Lets Toothpick construct GetOfficeInfoInteractor by resolving an AdvantagesRepository from the
 * requesting scope and passing it to the constructor.
 */
package com.zalsavel.feature.premiumadvantages.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetOfficeInfoInteractor__Factory implements Factory<GetOfficeInfoInteractor> {
    @Override // toothpick.Factory
    public GetOfficeInfoInteractor createInstance(Scope scope) {
        Scope parentScope = getTargetScope(scope);
        // Unlike the sibling interactor factories, this one resolves no ThreadScheduler; the
        // repository is the sole constructor argument.
        return new GetOfficeInfoInteractor((AdvantagesRepository) parentScope.getInstance(AdvantagesRepository.class));
    }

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
     * All flags report false, so Toothpick treats the type as unscoped and does not cache it.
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
