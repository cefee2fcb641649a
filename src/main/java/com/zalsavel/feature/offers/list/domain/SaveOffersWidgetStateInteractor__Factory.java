/*
 * Creates a SaveOffersWidgetStateInteractor from the OffersWidgetStateStorage that the requesting
 * scope resolves. It has one dependency and sets no scope or singleton flag.
 */
package com.zalsavel.feature.offers.list.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.offers.list.domain.SaveOffersWidgetStateInteractor}.
 */
public final class SaveOffersWidgetStateInteractor__Factory implements Factory<SaveOffersWidgetStateInteractor> {
    public SaveOffersWidgetStateInteractor__Factory() {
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
    public SaveOffersWidgetStateInteractor createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        // The storage is looked up by type at each creation. Whether the saving and reading
        // interactors share one storage object depends on how the scope binds
        // OffersWidgetStateStorage.
        OffersWidgetStateStorage offersWidgetStateStorage = targetScope.getInstance(OffersWidgetStateStorage.class);
        SaveOffersWidgetStateInteractor saveOffersWidgetStateInteractor = new SaveOffersWidgetStateInteractor(offersWidgetStateStorage);
        return saveOffersWidgetStateInteractor;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
