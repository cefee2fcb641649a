/*
 * Assembles CreditAdvantagesViewModel from four dependencies taken from one Toothpick scope: the
 * web-link interactor, the registration feature, the local navigator and a resource reader. The
 * target scope is computed once and reused for all four lookups, which run in constructor-argument
 * order. No annotation flag is true, so every request builds a separate view model.
 */
package com.zalsavel.feature.creditviaweb.presentation;

import toothpick.Scope;

/**
 * Factory for CreditAdvantagesViewModel
 */
public final class CreditAdvantagesViewModel__Factory implements toothpick.Factory<CreditAdvantagesViewModel> {
    @Override
    public CreditAdvantagesViewModel createInstance(Scope scope) {
        // Fetching the target scope once keeps all four lookups against the same scope object.
        Scope targetScope = getTargetScope(scope);
        com.zalsavel.feature.creditviaweb.domain.CreateWebLinkInteractor lcreateWebLinkInteractor =
            (com.zalsavel.feature.creditviaweb.domain.CreateWebLinkInteractor) targetScope.getInstance(com.zalsavel.feature.creditviaweb.domain.CreateWebLinkInteractor.class);
        com.zalsavel.feature.api.registration.RegistrationFeature lregistrationFeature =
            (com.zalsavel.feature.api.registration.RegistrationFeature) targetScope.getInstance(com.zalsavel.feature.api.registration.RegistrationFeature.class);
        // The lookup uses the LocalCreditViaWebNavigator type rather than
        // LocalCreditViaWebNavigatorImpl, so which object arrives depends on how the scope binds
        // that type.
        com.zalsavel.feature.creditviaweb.LocalCreditViaWebNavigator llocalNavigator =
            (com.zalsavel.feature.creditviaweb.LocalCreditViaWebNavigator) targetScope.getInstance(com.zalsavel.feature.creditviaweb.LocalCreditViaWebNavigator.class);
        com.zalsavel.library.resources.ResourceReader lresourceReader =
            (com.zalsavel.library.resources.ResourceReader) targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
        return new com.zalsavel.feature.creditviaweb.presentation.CreditAdvantagesViewModel(lcreateWebLinkInteractor, lregistrationFeature, llocalNavigator, lresourceReader);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        Scope currentScope = scope;
        return currentScope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }
}
