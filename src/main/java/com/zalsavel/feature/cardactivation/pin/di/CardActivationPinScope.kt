/*
 * Builds the Toothpick dependency scope for the card-activation PIN screen. install opens a child
 * scope of parentScope with the feature bindings and adds activity, card and OTP modules. It then
 * binds that scope to the fragment, registers the screen's ViewModel binding, and passes the
 * closeOnDestroy result to the caller's block. The API client comes from a provider that delegates
 * to ApiFactory and is kept as a singleton in the scope holding the feature module.
 */
package com.zalsavel.feature.cardactivation.pin.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.cardactivation.analytics.data.CardActivationAnalyticsMemoryStorage
import com.zalsavel.feature.cardactivation.analytics.domain.CardActivationAnalyticsStorage
import com.zalsavel.feature.cardactivation.analytics.domain.GetCardActivationParametersInteractor
import com.zalsavel.feature.cardactivation.analytics.domain.GetClientBirthYearInteractor
import com.zalsavel.feature.cardactivation.analytics.domain.StoreAnalyticsDataInteractor
import com.zalsavel.feature.cardactivation.pin.analytics.ActivationCardAnalyticsHandler
import com.zalsavel.feature.cardactivation.pin.analytics.ActivationCardAnalyticsHandlerImpl
import com.zalsavel.feature.cardactivation.pin.data.ActivationSuccessMemoryStorage
import com.zalsavel.feature.cardactivation.pin.data.CardActivationDataRepository
import com.zalsavel.feature.cardactivation.pin.data.network.CardActivationApi
import com.zalsavel.feature.cardactivation.pin.domain.ActivateCardInteractor
import com.zalsavel.feature.cardactivation.pin.domain.ActivationCardAnalytics
import com.zalsavel.feature.cardactivation.pin.domain.ActivationCardAnalyticsSender
import com.zalsavel.feature.cardactivation.pin.domain.ActivationSuccessStorage
import com.zalsavel.feature.cardactivation.pin.domain.CardActivationRepository
import com.zalsavel.feature.cardactivation.pin.presentation.CardActivationPinFragment
import com.zalsavel.feature.cardactivation.pin.presentation.CardActivationPinFragmentArgs
import com.zalsavel.feature.cardactivation.pin.presentation.CardActivationPinViewModel
import com.zalsavel.feature.cardactivation.pin.presentation.LocalCardActivationPinCoordinator
import com.zalsavel.feature.cardactivation.pin.presentation.LocalCardActivationPinNavigator
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import javax.inject.Inject
import javax.inject.Provider
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Name of the child scope opened under parentScope for this feature.
 */
private const val FEATURE_CARD_ACTIVATION_PIN = "card_activation_pin"

class CardActivationPinScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Every binding written without toClass, such as ActivateCardInteractor, binds the class to
     * itself, so Toothpick builds it through its injectable constructor.
     */
    private fun activationCardModule(): Module = module {
        bind<LocalCardActivationPinNavigator>().toClass<LocalCardActivationPinCoordinator>()

        // providesSingleton makes Toothpick call the provider's get once for the scope holding
        // this module, so all consumers in that scope share one API instance.
        bind<CardActivationApi>()
            .toProvider<CardActivationPinScope.CardActivationApiProvider>()
            .providesSingleton()
        bind<CardActivationRepository>().toClass<CardActivationDataRepository>()
        bind<ActivateCardInteractor>()
        bind<GetCardActivationParametersInteractor>()
        bind<GetClientBirthYearInteractor>()
        bind<StoreAnalyticsDataInteractor>()
        bind<ActivationCardAnalytics>().toClass<ActivationCardAnalyticsSender>()
        bind<ActivationSuccessStorage>().toClass<ActivationSuccessMemoryStorage>()
        bind<CardActivationAnalyticsStorage>().toClass<CardActivationAnalyticsMemoryStorage>()
        bind<ActivationCardAnalyticsHandler>().toClass<ActivationCardAnalyticsHandlerImpl>()
    }

    // A fresh feature sub-scope is opened for every install.
    private fun openScope(): Scope =
        parentScope.openSubScope(FEATURE_CARD_ACTIVATION_PIN).installModules(activationCardModule())

    internal fun install(
        fragment: CardActivationPinFragment,
        navigationArguments: CardActivationPinFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // openScope installs the feature module first; the activity, card and OTP modules are
        // added on top of it before the scope is bound to the fragment.
        val fragmentScope = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                CardModule(),
                OtpHandlerModule()
            )
            .asFragmentScope(fragment)
        // The factory resolves CardActivationPinViewModel from this scope, so the ViewModel's
        // dependencies come from the bindings installed above.
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(CardActivationPinViewModel::class)
        }
        // The binding obtains the ViewModel through ViewModelProvider on the fragment, so repeated
        // lookups return the instance already held in that ViewModelStore instead of building a
        // new one; navigationArguments are handed to the binding along with the class.
        fragmentScope.installViewModelBinding(CardActivationPinViewModel::class, navigationArguments) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory)
                .get(CardActivationPinViewModel::class.java)
        }
        // block runs last, after the ViewModel binding exists, so anything it injects from the
        // scope can already reach the ViewModel.
        block(fragmentScope.closeOnDestroy())
    }

    /**
     * Supplies CardActivationApi to Toothpick by creating it through the injected ApiFactory,
     * passing null as the second argument.
     */
    internal class CardActivationApiProvider @Inject constructor(
        private val apiFactory: ApiFactory
    ) : Provider<CardActivationApi> {
        /**
         * Toothpick calls this when CardActivationApi is first needed in the scope, and the
         * providesSingleton binding keeps the returned instance for later requests.
         */
        override fun get(): CardActivationApi {
            return apiFactory.create(CardActivationApi::class, null)
        }
    }
}
