/*
 * Lets Toothpick construct ShouldShowAirbackOnboardingInteractor: createInstance resolves a
 * RegistrationFeature and a ThreadScheduler from the requesting scope and passes them to the
 * constructor in that order.
 */
package com.zalsavel.feature.premiumadvantages.domain;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ShouldShowAirbackOnboardingInteractor__Factory implements Factory<ShouldShowAirbackOnboardingInteractor> {
    @Override // toothpick.Factory
    public ShouldShowAirbackOnboardingInteractor createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // The first argument comes from RegistrationFeature, not from an advantages repository, so
        // that feature must be resolvable from this scope.
        return new ShouldShowAirbackOnboardingInteractor((RegistrationFeature) targetScope.getInstance(RegistrationFeature.class), (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class));
    }

    /**
     * The scope is returned unchanged, so targetScope above is simply the scope that asked for the
     * interactor.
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
     * All flags report false, so Toothpick treats the type as unscoped and does not cache it as a
     * singleton.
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
