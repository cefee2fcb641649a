/*
 * Produces CreateWebLinkInteractor for injection by taking WebConstants from the requesting scope
 * and passing it to the constructor. The CreditAdvantagesViewModel factory requests this
 * interactor from its scope, so building that view model can lead here. With all flags false, a
 * fresh interactor is created per request.
 */
package com.zalsavel.feature.creditviaweb.domain;

import toothpick.Scope;

/**
 * Factory for CreateWebLinkInteractor
 */
public final class CreateWebLinkInteractor__Factory implements toothpick.Factory<CreateWebLinkInteractor> {
    @Override
    public CreateWebLinkInteractor createInstance(Scope scope) {
        com.zalsavel.base.data.network.WebConstants lwebConstants =
            (com.zalsavel.base.data.network.WebConstants) getTargetScope(scope).getInstance(com.zalsavel.base.data.network.WebConstants.class);
        return new com.zalsavel.feature.creditviaweb.domain.CreateWebLinkInteractor(lwebConstants);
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
