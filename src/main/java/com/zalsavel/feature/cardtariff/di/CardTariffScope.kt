/*
 * Assembles the Toothpick scope for the card tariff fragment and supplies its network API. A child
 * scope named card_tariff binds the rate-card, tariff-info, cost-of-service and limits
 * interactors, the tariff repository and storage implementations, and a TariffApi built by
 * TariffApiProvider. install then adds the activity, OTP, card and export-document modules and
 * wraps the result as a fragment scope. It registers the CardTariffViewModel factory and the args
 * binding, then hands the scope to the caller's block. The fragment passed in must already be
 * attached to an activity.
 */
package com.zalsavel.feature.cardtariff.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.card.domain.FetchCardCostOfServiceConditionsInteractor
import com.zalsavel.feature.cardtariff.data.TariffDataRepository
import com.zalsavel.feature.cardtariff.data.TariffMemoryStorage
import com.zalsavel.feature.cardtariff.data.network.TariffApi
import com.zalsavel.feature.cardtariff.domain.LimitsInfoInteractor
import com.zalsavel.feature.cardtariff.domain.RateCardInteractor
import com.zalsavel.feature.cardtariff.domain.TariffInfoInteractor
import com.zalsavel.feature.cardtariff.domain.TariffRepository
import com.zalsavel.feature.cardtariff.domain.TariffStorage
import com.zalsavel.feature.cardtariff.presentation.LocalCardTariffExportDocumentNavigator
import com.zalsavel.feature.cardtariff.presentation.LocalCardTariffExportDocumentNavigatorImpl
import com.zalsavel.feature.cardtariff.presentation.tariff.CardTariffFragment
import com.zalsavel.feature.cardtariff.presentation.tariff.CardTariffFragmentArgs
import com.zalsavel.feature.cardtariff.presentation.tariff.CardTariffViewModel
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import javax.inject.Inject
import javax.inject.Provider
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CardTariffScope @Inject constructor(
    val parentScope: Scope,
) {

    private fun exportDocumentModule(): Module = module {
        // Requests for the navigator interface receive LocalCardTariffExportDocumentNavigatorImpl,
        // which Toothpick constructs from its injectable constructor.
        bind<LocalCardTariffExportDocumentNavigator>().toClass<LocalCardTariffExportDocumentNavigatorImpl>()
    }

    private fun cardTariffModule(): Module = module {
        bind<RateCardInteractor>()
        bind<TariffInfoInteractor>()
        bind<FetchCardCostOfServiceConditionsInteractor>()
        bind<LimitsInfoInteractor>()
        // providesSingleton makes the scope keep the first TariffApi the provider returns, so
        // ApiFactory.create runs once per scope instead of on every injection.
        bind<TariffApi>().toProvider<TariffApiProvider>().providesSingleton()
        bind<TariffRepository>().toClass<TariffDataRepository>()
        // Repository and storage are bound by interface, so interactors that depend on
        // TariffRepository or TariffStorage get the data-layer classes without naming them.
        bind<TariffStorage>().toClass<TariffMemoryStorage>()
    }

    private fun openScope(): Scope = parentScope.openSubScope("card_tariff")
        .installModules(cardTariffModule())

    internal fun install(
        fragment: CardTariffFragment,
        args: CardTariffFragmentArgs,
        block: FragmentScope.() -> Unit,
    ) {
        val localScope = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                OtpHandlerModule(),
                CardModule(),
                exportDocumentModule(),
            )
            .asFragmentScope(fragment)

        val viewModelFactory = localScope.createViewModelFactory {
            getInternalViewModel(CardTariffViewModel::class)
        }
        localScope.installViewModelBinding(CardTariffViewModel::class, args) {
            ViewModelProvider(localScope.getInternalFragment(), viewModelFactory)[CardTariffViewModel::class.java]
        }

        block.invoke(localScope.closeOnDestroy())
    }

    companion object

    class TariffApiProvider @Inject constructor(
        private val apiFactory: ApiFactory,
    ) : Provider<TariffApi> {

        /**
         * Each call asks ApiFactory for a new TariffApi implementation; the singleton binding in
         * cardTariffModule limits how often that happens.
         */
        override fun get(): TariffApi = apiFactory.create(TariffApi::class, null)
    }
}
