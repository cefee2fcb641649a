/*
 * Declares the Toothpick bindings for the investment list: network APIs come from providers, and
 * each repository or storage interface is mapped to a concrete class. Bindings marked singleton
 * share one instance within the scope the module is installed in. In-memory storages therefore
 * keep their contents across injections in that scope and lose them when the scope is closed.
 * Consumers ask for the interface types, and the scope resolves them to the classes bound here.
 */
package com.zalsavel.feature.investment.widget.di

import com.zalsavel.feature.data.storage.investment.InvestmentClientNotesInMemoryStorage
import com.zalsavel.feature.data.storage.investment.InvestmentClientNotesStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.investment.common.data.InvestmentApi
import com.zalsavel.feature.investment.openaccount.broker.data.BrokerPersonalDataRepository
import com.zalsavel.feature.investment.openaccount.broker.data.network.BrokerAccountApi
import com.zalsavel.feature.investment.openaccount.broker.di.BrokerAccountApiProvider
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerPersonalRepository
import com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentPersonalDataRepository
import com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentPersonalRepository
import com.zalsavel.feature.investment.refill.data.InvestmentsDataRepository
import com.zalsavel.feature.investment.refill.data.storage.InvestmentDirectionsInMemoryStorage
import com.zalsavel.feature.investment.refill.data.storage.InvestmentDirectionsStorage
import com.zalsavel.feature.investment.refill.data.storage.InvestmentRefillAmountInMemoryStorage
import com.zalsavel.feature.investment.refill.data.storage.InvestmentRefillAmountStorage
import com.zalsavel.feature.investment.refill.data.storage.InvestmentRefillInMemoryStorage
import com.zalsavel.feature.investment.refill.data.storage.InvestmentRefillStorage
import com.zalsavel.feature.investment.refill.domain.InvestmentsRepository
import com.zalsavel.feature.investment.widget.data.InvestmentsInMemoryStorage
import com.zalsavel.feature.investment.widget.data.InvestmentsStorage
import com.zalsavel.feature.investment.widget.data.InvestmentsWidgetStatePreferencesStorage
import com.zalsavel.feature.investment.widget.domain.InvestmentsWidgetStateStorage
import toothpick.config.Module
import toothpick.ktp.binding.bind

class InvestmentListModule : Module() {

    init {
        // providesSingleton caches the object returned by InvestmentApiProvider.get, so the
        // factory runs once per scope rather than on every injection.
        bind<InvestmentApi>()
            .toProvider<InvestmentApiProvider>()
            .providesSingleton()

        // Same pattern as the API above: BrokerAccountApiProvider builds the client once, and that
        // result is reused within the scope.
        bind<BrokerAccountApi>()
            .toProvider<BrokerAccountApiProvider>()
            .providesSingleton()

        // Unlike the bindings around it, this one has no singleton marker, so Toothpick constructs
        // a fresh BrokerPersonalDataRepository for each injection.
        bind<BrokerPersonalRepository>()
            .toClass<BrokerPersonalDataRepository>()
        bind<InvestmentPersonalRepository>()
            .toClass<InvestmentPersonalDataRepository>()
            .singleton()

        // The storages from here on are singletons, so every class injected in the scope reads and
        // writes the same data. A non-singleton binding would give each consumer its own separate,
        // empty store.
        bind<InvestmentClientNotesStorage>()
            .toClass<InvestmentClientNotesInMemoryStorage>()
            .singleton()
        bind<InvestmentsRepository>()
            .toClass<InvestmentsDataRepository>()
            .singleton()
        bind<InvestmentRefillStorage>()
            .toClass<InvestmentRefillInMemoryStorage>()
            .singleton()
        bind<InvestmentDirectionsStorage>()
            .toClass<InvestmentDirectionsInMemoryStorage>()
            .singleton()
        bind<InvestmentRefillAmountStorage>()
            .toClass<InvestmentRefillAmountInMemoryStorage>()
            .singleton()
        bind<MoneyOperationResultsStorage>()
            .toClass<MoneyOperationResultsInMemoryStorage>()
            .singleton()
        bind<InvestmentsStorage>()
            .toClass<InvestmentsInMemoryStorage>()
            .singleton()
        // The widget state storage follows the same singleton binding, but its implementation
        // class is a preferences storage rather than an in-memory one.
        bind<InvestmentsWidgetStateStorage>()
            .toClass<InvestmentsWidgetStatePreferencesStorage>()
            .singleton()
    }
}
