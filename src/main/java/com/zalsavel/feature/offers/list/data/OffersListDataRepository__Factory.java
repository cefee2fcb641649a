/*
 * Builds an OffersListDataRepository for Toothpick by resolving an Api, an OffersListStorage and a
 * BankProductsRepository from the requesting scope, then passing them to the constructor in that
 * order. Every scope and singleton flag reports false, so the factory is not bound to a particular
 * scope and implies no cached instance.
 */
package com.zalsavel.feature.offers.list.data;

import com.zalsavel.feature.data.storage.offer.OffersListStorage;
import com.zalsavel.legacy.data.network.api.Api;
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.offers.list.data.OffersListDataRepository}.
 */
public final class OffersListDataRepository__Factory implements Factory<OffersListDataRepository> {
    public OffersListDataRepository__Factory() {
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
    public OffersListDataRepository createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        // All three lookups finish before the constructor runs, so if the scope cannot supply any
        // one of them, creation stops without a partly built repository.
        Api api = targetScope.getInstance(Api.class);
        OffersListStorage offersListDb = targetScope.getInstance(OffersListStorage.class);
        BankProductsRepository bankProductRepository = targetScope.getInstance(BankProductsRepository.class);
        OffersListDataRepository offersListDataRepository = new OffersListDataRepository(api, offersListDb, bankProductRepository);
        return offersListDataRepository;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
