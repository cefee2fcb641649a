/*
 * Declares the Toothpick bindings of the legacy scope. Domain repository interfaces map to their
 * data implementations, and storage interfaces map either to fixed Kotlin objects or to per-scope
 * singletons. The interactor and the analytics senders bind to their own classes. LegacyDI
 * installs this module together with SecurityModule in the subscope it opens, so these bindings
 * serve injections resolved through that scope and its children.
 */
package com.zalsavel.legacy.app.internal.di.app

import android.content.SharedPreferences
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.legacy.app.analytics.conversion.ConversionEventSender
import com.zalsavel.legacy.app.analytics.currencyexchange.CurrencyExchangeEventSender
import com.zalsavel.legacy.app.analytics.deposits.DepositsEventSender
import com.zalsavel.legacy.app.analytics.payment.PaymentEventSender
import com.zalsavel.legacy.app.analytics.transfers.TransferEventSender
import com.zalsavel.legacy.app.internal.di.app.provider.LegacySharedPreferencesProvider
import com.zalsavel.legacy.data.repository.DeviceInfoDataRepository
import com.zalsavel.legacy.data.repository.DocumentsSubscriptionsDataRepository
import com.zalsavel.legacy.data.repository.LogEventsDataRepository
import com.zalsavel.legacy.data.repository.MetricsDataRepository
import com.zalsavel.legacy.data.repository.PoisDataRepository
import com.zalsavel.legacy.data.repository.RegisteredDataRepository
import com.zalsavel.legacy.data.repository.RestrictionsDataRepository
import com.zalsavel.legacy.data.repository.UserInfoDataRepository
import com.zalsavel.legacy.data.storage.AppStorage
import com.zalsavel.legacy.data.storage.CreditFormStorage
import com.zalsavel.legacy.data.storage.InMemoryAppStorage
import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import com.zalsavel.legacy.data.storage.LogEventsStorage
import com.zalsavel.legacy.data.storage.NotificationStorage
import com.zalsavel.legacy.data.storage.PaymentStorage
import com.zalsavel.legacy.data.storage.RegionStorage
import com.zalsavel.legacy.data.storage.RegisteredStorage
import com.zalsavel.legacy.data.storage.impl.AppDataStorage
import com.zalsavel.legacy.data.storage.impl.CreditFormDataStorage
import com.zalsavel.legacy.data.storage.impl.InMemoryAppDataStorage
import com.zalsavel.legacy.data.storage.impl.InMemorySessionDataStorage
import com.zalsavel.legacy.data.storage.impl.LogEventsDataStorage
import com.zalsavel.legacy.data.storage.impl.NotificationDataStorage
import com.zalsavel.legacy.data.storage.impl.PaymentDataStorage
import com.zalsavel.legacy.data.storage.impl.RegionDataStorage
import com.zalsavel.legacy.data.storage.impl.RegisteredDataStorage
import com.zalsavel.legacy.domain.interactor.user.StoreUserInfoInteractor
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository
import com.zalsavel.legacy.domain.repository.DocumentsSubscriptionsRepository
import com.zalsavel.legacy.domain.repository.LogEventsRepository
import com.zalsavel.legacy.domain.repository.MetricsRepository
import com.zalsavel.legacy.domain.repository.PoisRepository
import com.zalsavel.legacy.domain.repository.RegisteredRepository
import com.zalsavel.legacy.domain.repository.RestrictionsRepository
import com.zalsavel.legacy.domain.repository.UserInfoRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind

class LegacyModule : Module() {
    /**
     * The binding style sets each lifetime. toInstance hands out the very same object everywhere,
     * and singleton() builds one instance on first request and reuses it within this scope. A
     * plain toClass or self-binding without singleton() builds a new instance for each injection.
     * The unnamed SharedPreferences binding answers every plain SharedPreferences request resolved
     * here, and its value comes from LegacySharedPreferencesProvider rather than a constructor.
     */
    init {
        // SharedPreferences provider
        bind<SharedPreferences>().toProvider<LegacySharedPreferencesProvider>()

        // Interactors
        bind<StoreUserInfoInteractor>()

        // Repositories
        bind<RegisteredRepository>().toClass<RegisteredDataRepository>()
        // None of the repository bindings is marked singleton(), so two classes that each inject
        // UserInfoRepository receive two separate UserInfoDataRepository instances; adding
        // singleton() would make the whole scope share one.
        bind<UserInfoRepository>().toClass<UserInfoDataRepository>()
        bind<DeviceInfoRepository>().toClass<DeviceInfoDataRepository>()
        bind<MetricsRepository>().toClass<MetricsDataRepository>()
        bind<RestrictionsRepository>().toClass<RestrictionsDataRepository>()
        bind<DocumentsSubscriptionsRepository>().toClass<DocumentsSubscriptionsDataRepository>()
        bind<LogEventsRepository>().toClass<LogEventsDataRepository>()
        bind<PoisRepository>().toClass<PoisDataRepository>()

        // Storage
        bind<InMemorySessionStorage>().toInstance(InMemorySessionDataStorage)
        // Each of these four passes a Kotlin object, so the bound instance is the one object for
        // the whole process, not one per scope, and it keeps its state even if the legacy scope is
        // closed and opened again.
        bind<InMemoryAppStorage>().toInstance(InMemoryAppDataStorage)
        bind<AppStorage>().toInstance(AppDataStorage)
        bind<RegisteredStorage>().toInstance(RegisteredDataStorage)
        // Toothpick builds this storage through its injectable constructor on the first request
        // and then returns that same instance for every later injection in this scope; a newly
        // opened scope would build a new one.
        bind<NotificationStorage>().toClass<NotificationDataStorage>().singleton()
        bind<RegionStorage>().toClass<RegionDataStorage>().singleton()
        bind<PaymentStorage>().toClass<PaymentDataStorage>().singleton()
        bind<LogEventsStorage>().toClass<LogEventsDataStorage>().singleton()
        bind<CreditFormStorage>().toClass<CreditFormDataStorage>().singleton()

        // Analytics senders
        bind<AnalyticsSender>().toInstance(AnalyticsSender)
        // Unlike AnalyticsSender just above, which is bound to an existing object, these event
        // senders are self-bound and marked singleton, so each is built once per scope through its
        // injectable constructor.
        bind<TransferEventSender>().singleton()
        bind<DepositsEventSender>().singleton()
        bind<PaymentEventSender>().singleton()
        bind<ConversionEventSender>().singleton()
        bind<CurrencyExchangeEventSender>().singleton()
    }
}
