package com.zalsavel.app.presentation

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.zalsavel.app.di.module.NavigationModule
import com.zalsavel.base.presentation.di.ActivityScope
import com.zalsavel.base.presentation.di.asActivityScope
import com.zalsavel.base.presentation.di.installToothpickFragmentFactory
import com.zalsavel.base.presentation.di.closeOnDestroy
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.accountslist.di.AccountsListFeatureModule
import com.zalsavel.feature.accumulations.AccumulationsFeatureModule
import com.zalsavel.feature.activity.result.IntentLauncherFeatureModule
import com.zalsavel.feature.api.splash.SplashFeature
import com.zalsavel.feature.authorization.presentation.LogoutActivityCallbacks
import com.zalsavel.feature.background.di.BackgroundFeatureModule
import com.zalsavel.feature.card.di.CardFeatureModule
import com.zalsavel.feature.card.friend.invite.di.FriendInviteFeatureModule
import com.zalsavel.feature.card.salary.offers.di.SalaryCardOffersFeatureModule
import com.zalsavel.feature.chat.di.ChatFeatureModule
import com.zalsavel.feature.credit.di.CreditFeatureModule
import com.zalsavel.feature.credit.insurance.di.CreditInsuranceFeatureModule
import com.zalsavel.feature.credits.di.CreditsFeatureModule
import com.zalsavel.feature.fingerprint.FingerprintModule
import com.zalsavel.feature.history.analytics.UnitedHistoryAnalyticsHandler
import com.zalsavel.feature.history.analytics.UnitedHistoryAnalyticsHandlerImpl
import com.zalsavel.feature.intro.data.IntroVersionPreferencesStorage
import com.zalsavel.feature.intro.domain.IntroVersionStorage
import com.zalsavel.feature.intro.domain.IsShowRootIntroInteractor
import com.zalsavel.feature.loyalty.di.LoyaltyFeatureModule
import com.zalsavel.feature.loyaltyhistory.di.LoyaltyHistoryFeatureModule
import com.zalsavel.feature.metalaccounts.di.MetalAccountsFeatureModule
import com.zalsavel.feature.migration.VersionedFeature
import com.zalsavel.feature.migration.di.MigrationFeatureModule
import com.zalsavel.feature.myfamily.di.MyFamilyFeatureModule
import com.zalsavel.feature.notification.deliverytype.di.NotificationDeliveryTypeModule
import com.zalsavel.feature.otp.autofill.di.OtpAutofillFeatureModule
import com.zalsavel.feature.privacy.products.PrivacyProductsModule
import com.zalsavel.feature.registration.common.data.storage.RegistrationDataStorage
import com.zalsavel.feature.registration.common.domain.storage.RegistrationStorage
import com.zalsavel.feature.root.analytics.LoginAnalyticsHandler
import com.zalsavel.feature.root.analytics.LoginAnalyticsHandlerImpl
import com.zalsavel.feature.root.analytics.RootAnalyticsHandler
import com.zalsavel.feature.root.analytics.RootAnalyticsSender
import com.zalsavel.feature.root.domain.ClearSessionDataInteractor
import com.zalsavel.feature.root.domain.OnLoginInteractor
import com.zalsavel.feature.rootalert.domain.IsShowRootAlertInteractor
import com.zalsavel.feature.smsinfo.SmsInfoModule
import com.zalsavel.feature.startbanner.domain.IsShowStartBannerInteractor
import com.zalsavel.feature.startbanner.domain.StartBannerPreferenceStorage
import com.zalsavel.feature.startbanner.domain.StartBannerStorage
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.legacy.model.GeolocationAlertModel
import com.zalsavel.library.call.di.OnlineCallModule
import javax.inject.Inject
import javax.inject.Provider
import toothpick.config.Module
import toothpick.ktp.KTP
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Builds the dependency scope for RootActivity. It opens the "app" and "root" scopes, installs the
 * root bindings and feature modules, and adds a RootViewModel binding.
 */
class RootScope {

    /**
     * Each get() asks the activity for its NavController. The binding is a provider and not a
     * singleton, so each injection does a fresh lookup and holds no cached controller.
     */
    class NavControllerProvider @Inject constructor(
        private val activity: RootActivity
    ) : Provider<NavController> {

        override fun get(): NavController = activity.findNavController()
    }

    private fun createModule(activity: RootActivity): Module = module {
        // UI
        bind<RootActivity>().toInstance(activity)
        // Resolved through NavControllerProvider, so the lookup waits until something injects
        // NavController.
        bind<NavController>().toProvider<NavControllerProvider>()
        // Services
        bind<LogoutActivityCallbacks>()
        // Root Feature
        bind<SplashFeature>().toClass<SplashFeatureImpl>().singleton()
        // Root presentation
        bind<ClearSessionDataInteractor>()
        // A bare bind<T>() binds T to itself, and toothpick then builds it through its @Inject
        // constructor.
        bind<OnLoginInteractor>()
        // GeolocationAlertModel is bound as its single object, and AnalyticsSender below is bound
        // the same way.
        bind<GeolocationAlertModel>().toInstance(GeolocationAlertModel)
        bind<IsShowRootIntroInteractor>()
        bind<IsShowStartBannerInteractor>()
        bind<IsShowRootAlertInteractor>()
        bind<IntroVersionStorage>().toClass<IntroVersionPreferencesStorage>()
        bind<StartBannerStorage>().toClass<StartBannerPreferenceStorage>()
        bind<RegistrationStorage>().toClass<RegistrationDataStorage>()
        bind<RootInternalNavigator>().toClass<RootInternalNavigatorImpl>()
        bind<RootDeeplinkNavigator>().toClass<RootDeeplinkNavigatorImpl>()
        bind<AnalyticsSender>().toInstance(AnalyticsSender)
        bind<RootAnalyticsHandler>().toClass<RootAnalyticsSender>()
        bind<LoginAnalyticsHandler>().toClass<LoginAnalyticsHandlerImpl>()
        bind<UnitedHistoryAnalyticsHandler>().toClass<UnitedHistoryAnalyticsHandlerImpl>()
        // Common
        bind<List<VersionedFeature>>().withName<VersionedFeatures>().toProvider<VersionedFeaturesProvider>()
    }

    /**
     * The activity is bound into the scope and used for ViewModelProvider. The block receives the
     * finished scope.
     */
    internal fun install(
        activity: RootActivity,
        block: ActivityScope.() -> Unit
    ) {
        // "root" is opened under "app", so bindings here can depend on anything bound in "app".
        val scope = KTP.openScopes("app", "root")
            .installModules(
                FragmentActivityModule(activity),
                createModule(activity),
                OnlineCallModule(activity.application),
                NavigationModule(),
                SmsInfoModule(),
                ChatFeatureModule(),
                FingerprintModule(),
                PrivacyProductsModule(),
                BackgroundFeatureModule(),
                MigrationFeatureModule(),
                AccountsListFeatureModule(),
                CardFeatureModule(),
                CreditFeatureModule(),
                LoyaltyFeatureModule(),
                LoyaltyHistoryFeatureModule(),
                CreditsFeatureModule(),
                SalaryCardOffersFeatureModule(),
                AccumulationsFeatureModule(),
                MetalAccountsFeatureModule(),
                CreditInsuranceFeatureModule(),
                MyFamilyFeatureModule(),
                IntentLauncherFeatureModule(activity),
                OtpAutofillFeatureModule(),
                FriendInviteFeatureModule(),
                NotificationDeliveryTypeModule(),
            )
            .asActivityScope(activity)
        // The activity's screens are made in this scope, where their navigators are bound.
        activity.installToothpickFragmentFactory(scope)

        // RootViewModel создаётся через ViewModelProvider активити с фабрикой из скоупа
        val viewModelFactory = scope.createViewModelFactory {
            // The factory takes RootViewModel and its dependencies from this scope.
            getInternalViewModel(RootViewModel::class)
        }
        // Injecting RootViewModel goes through the activity's ViewModelProvider. All injection
        // points in this activity get the same instance, and it survives configuration changes.
        scope.installViewModelBinding(RootViewModel::class, null) {
            ViewModelProvider(scope.activity, viewModelFactory).get(RootViewModel::class.java)
        }

        // The block runs last, after every module and the view model binding are installed.
        block(scope.closeOnDestroy())
    }
}
