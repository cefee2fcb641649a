/*
 * Toothpick module for the restriction step of account opening. It binds the client-notes
 * interactor, the local navigator, the view-model delegate, the investment API and the personal
 * repository together with its notes storage. Only the delegate and the API are scoped singletons;
 * everything else is created anew on each injection.
 */
package com.zalsavel.feature.investment.openaccount.common.di

import com.zalsavel.feature.data.storage.investment.InvestmentClientNotesInMemoryStorage
import com.zalsavel.feature.data.storage.investment.InvestmentClientNotesStorage
import com.zalsavel.feature.investment.common.data.InvestmentApi
import com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentPersonalDataRepository
import com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentPersonalRepository
import com.zalsavel.feature.investment.openaccount.common.domain.InvestmentClientNotesInteractor
import com.zalsavel.feature.investment.openaccount.common.presentation.restriction.InvestmentRestrictionViewModelDelegate
import com.zalsavel.feature.investment.openaccount.common.presentation.restriction.LocalInvestmentRestrictionNavigator
import com.zalsavel.feature.investment.openaccount.common.presentation.restriction.LocalInvestmentRestrictionNavigatorImpl
import com.zalsavel.feature.investment.widget.di.InvestmentApiProvider
import toothpick.config.Module
import toothpick.ktp.binding.bind

class InvestmentRestrictionModule : Module() {

    init {
        // Self-binding with no scope, so each consumer gets its own interactor built from the
        // bindings below.
        bind(InvestmentClientNotesInteractor::class)
        bind(LocalInvestmentRestrictionNavigator::class)
            .toClass(LocalInvestmentRestrictionNavigatorImpl::class)
        // One delegate per scope, so every injection point in this scope shares the same instance
        // and its state.
        bind(InvestmentRestrictionViewModelDelegate::class)
            .toClass(InvestmentRestrictionViewModelDelegate::class)
            .singleton()
        // providesSingleton calls InvestmentApiProvider.get once and reuses that API for the
        // scope.
        bind(InvestmentApi::class)
            .toProvider(InvestmentApiProvider::class)
            .providesSingleton()
        bind(InvestmentPersonalRepository::class)
            .toClass(InvestmentPersonalDataRepository::class)
        // The in-memory storage is not scoped, so two separate injections receive two separate
        // stores.
        bind(InvestmentClientNotesStorage::class)
            .toClass(InvestmentClientNotesInMemoryStorage::class)
    }
}
