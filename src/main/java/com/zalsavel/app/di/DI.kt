/*
 * Builds the application's root Toothpick scope once at startup and exposes it for field
 * injection. buildDependencyGraph first sets the Toothpick configuration from the debug flag. It
 * then opens the scope named by APP_SCOPE, installs every feature and library module into it, and
 * copies the bound SessionMemory into the legacy in-memory session storage. Finally it hands the
 * scope to the legacy DI layer and resolves two features eagerly. The resulting scope is kept in a
 * private field that inject relies on, so buildDependencyGraph must run before any inject call.
 */
package com.zalsavel.app.di

import android.app.Application
import com.zalsavel.analytics.di.AnalyticsModule
import com.zalsavel.app.di.module.AppThemeModule
import com.zalsavel.app.di.module.AppiumModule
import com.zalsavel.app.di.module.ApplicationModule
import com.zalsavel.app.di.module.GlobalRepositoriesModule
import com.zalsavel.app.di.module.NetworkModule
import com.zalsavel.app.di.module.SecurityModule
import com.zalsavel.app.di.module.SharedPreferencesModule
import com.zalsavel.app.di.module.StorageModule
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.presentation.di.installToothpickFragmentFactory
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.extension.coroutines.DispatcherProviderModule
import com.zalsavel.feature.airback.common.di.AirBackFeatureModule
import com.zalsavel.feature.api.chat.ChatFeature
import com.zalsavel.feature.api.notifications.NotificationFeature
import com.zalsavel.feature.appsflyer.AppsFlyerModule
import com.zalsavel.feature.authorization.AuthorizationModule
import com.zalsavel.feature.avatar.di.AvatarFeatureModule
import com.zalsavel.feature.balance.di.BalanceFeatureModule
import com.zalsavel.feature.betafeatures.BetaFeaturesModule
import com.zalsavel.feature.cardorderv2.showcase.di.CardShowcaseFeatureModule
import com.zalsavel.feature.cards.di.CardsFeatureModule
import com.zalsavel.feature.chat.di.ChatCoreModule
import com.zalsavel.feature.chat.di.ChatFeatureModule
import com.zalsavel.feature.contract.ContractFeatureModule
import com.zalsavel.feature.creditviaweb.CreditViaWebFeatureModule
import com.zalsavel.feature.currencyexchange.orders.di.CurrencyExchangeOrdersModule
import com.zalsavel.feature.debugpanel.di.DebugPanelModule
import com.zalsavel.feature.deeplink.di.DeeplinkModule
import com.zalsavel.feature.enrollment.di.EnrollmentFeatureModule
import com.zalsavel.feature.exchangerates.di.ExchangeRatesFeatureModule
import com.zalsavel.feature.fingerprint.FingerprintModule
import com.zalsavel.feature.intro.di.IntroFeatureModule
import com.zalsavel.feature.moneyoperations.MoneyOperationsFeatureModule
import com.zalsavel.feature.notifications.NotificationModule
import com.zalsavel.feature.offers.di.OffersFeatureModule
import com.zalsavel.feature.products.ProductsFeatureModule
import com.zalsavel.feature.profileintros.di.ProfileIntrosFeatureModule
import com.zalsavel.feature.registration.RegistrationModule
import com.zalsavel.feature.rtm.di.RtmFeatureModule
import com.zalsavel.feature.templates.di.TemplatesFeatureModule
import com.zalsavel.feature.testhost.selection.di.TestHostSelectionFeatureModule
import com.zalsavel.feature.transfers.requisitestransfer.RequisitesTransferFeatureModule
import com.zalsavel.legacy.app.internal.LegacyDI
import com.zalsavel.legacy.data.storage.impl.InMemorySessionDataStorage
import com.zalsavel.legacy.domain.execution.ThreadSchedulerModule
import com.zalsavel.library.googlepay.di.GooglePayModule
import com.zalsavel.library.nfc.di.NfcModule
import com.zalsavel.library.samsungpay.di.SamsungPayModule
import toothpick.Scope
import toothpick.configuration.Configuration
import toothpick.ktp.KTP

object DI {

    /**
     * Set only by buildDependencyGraph; reading it earlier, for example through inject, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appScope: Scope

    /**
     * Makes the legacy InMemorySessionDataStorage use the same object that the scope hands out as
     * SessionMemory, so both see one set of session entries. The cast assumes the bound instance
     * is a map; its key and value types cannot be checked at runtime, hence the suppression.
     */
    private fun installSessionMemory(scope: Scope) {
        val memory = scope.getInstance(SessionMemory::class.java, null)
        @Suppress("UNCHECKED_CAST")
        InMemorySessionDataStorage.memory = memory as MutableMap<String, Any>
    }

    /**
     * Debug builds get Toothpick's development configuration, which adds runtime checks, plus
     * preventMultipleRootScopes so that opening a second root scope fails. Release builds use the
     * production configuration. This must run before the scope is opened for the settings to apply
     * to it.
     */
    private fun configureToothpick(globalBuildConfig: GlobalBuildConfig) {
        KTP.setConfiguration(
            if (globalBuildConfig.isDebug) {
                Configuration.forDevelopment().preventMultipleRootScopes()
            } else {
                Configuration.forProduction()
            }
        )
    }

    /**
     * Opens the scope named APP_SCOPE and installs all modules in one call. installSessionMemory
     * runs through also only after installation, so its SessionMemory lookup can see every
     * installed binding; also then returns the same scope to the caller.
     */
    private fun openAppScope(
        application: Application,
        globalBuildConfig: GlobalBuildConfig
    ) = KTP.openScope(APP_SCOPE)
        .installModules(
            DispatcherProviderModule(),
            ThreadSchedulerModule(),
            ApplicationModule(application, globalBuildConfig),
            SharedPreferencesModule(application),
            NfcModule(application),
            SamsungPayModule(application, "YOUR_SAMSUNG_PAY_SERVICE_ID"),

            TestHostSelectionFeatureModule(),

            NetworkModule(),
            StorageModule(),
            GlobalRepositoriesModule(),
            GooglePayModule(),
            SecurityModule(),

            ProductsFeatureModule(),
            CardsFeatureModule(),
            CreditViaWebFeatureModule(),
            CardShowcaseFeatureModule(),
            ChatFeatureModule(),
            ChatCoreModule(),

            AvatarFeatureModule(),

            EnrollmentFeatureModule(),
            FingerprintModule(),
            NotificationModule(),
            ExchangeRatesFeatureModule(),
            RegistrationModule(),

            AuthorizationModule(),

            DebugPanelModule(),

            AppiumModule(),
            TemplatesFeatureModule(),
            AirBackFeatureModule(),
            CurrencyExchangeOrdersModule(),
            AppsFlyerModule(),
            DeeplinkModule(),
            AnalyticsModule(),
            MoneyOperationsFeatureModule(),
            RequisitesTransferFeatureModule(),
            OffersFeatureModule(),
            ProfileIntrosFeatureModule(),
            RtmFeatureModule(),
            IntroFeatureModule(),
            AppThemeModule(),

            ContractFeatureModule(),

            BetaFeaturesModule(),

            BalanceFeatureModule(),
        )
        .also(::installSessionMemory)

    fun buildDependencyGraph(
        application: Application,
        globalBuildConfig: GlobalBuildConfig
    ): Scope {
        configureToothpick(globalBuildConfig)
        // Stored before the legacy scope is opened because the activity callback passed to
        // LegacyDI reads appScope to install the Toothpick fragment factory.
        appScope = openAppScope(application, globalBuildConfig)
        // using legacy di
        LegacyDI.openLegacyScope(appScope) { activity ->
            activity.installToothpickFragmentFactory(appScope)
        }

        // Instantiates NotificationFeature and ChatFeature eagerly
        appScope.getInstance(NotificationFeature::class.java)
        // Both returned instances are discarded, since only the resolution matters, so a missing
        // or failing binding shows up here during startup.
        appScope.getInstance(ChatFeature::class.java)

        // Returned so the caller holds the same scope that inject uses.
        return appScope
    }

    fun inject(target: Any) {
        appScope.inject(target)
    }
}
