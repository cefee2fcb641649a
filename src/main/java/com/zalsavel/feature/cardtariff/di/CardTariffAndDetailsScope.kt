/*
 * Builds the dependency scope for the card tariff-and-details fragment. It opens a named Toothpick
 * child scope of the injected parent and binds the cost-of-service interactor there. It then adds
 * the activity, OTP and card modules and wraps the result as a fragment scope. A view-model
 * factory and a binding keyed by the fragment args are installed on that scope, and the caller's
 * block runs against the scope that closeOnDestroy returns. install needs a fragment already
 * attached to an activity, because requireActivity throws otherwise.
 */
package com.zalsavel.feature.cardtariff.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.card.domain.FetchCardCostOfServiceConditionsInteractor
import com.zalsavel.feature.cardtariff.presentation.tariffanddetails.CardTariffAndDetailsFragment
import com.zalsavel.feature.cardtariff.presentation.tariffanddetails.CardTariffAndDetailsFragmentArgs
import com.zalsavel.feature.cardtariff.presentation.tariffanddetails.CardTariffAndDetailsViewModel
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CardTariffAndDetailsScope @Inject constructor(
    val parentScope: Scope,
) {

    private fun cardTariffModule(): Module = module {
        // Binds the interactor to itself, so Toothpick builds it through its own injectable
        // constructor when it is requested in this scope.
        bind<FetchCardCostOfServiceConditionsInteractor>()
    }

    private fun openScope(): Scope = parentScope.openSubScope("card_tariff_and_details")
        .installModules(cardTariffModule())

    internal fun install(
        fragment: CardTariffAndDetailsFragment,
        args: CardTariffAndDetailsFragmentArgs,
        block: FragmentScope.() -> Unit,
    ) {
        val localScope = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                OtpHandlerModule(),
                CardModule(),
            )
            .asFragmentScope(fragment)

        val viewModelFactory = localScope.createViewModelFactory {
            getInternalViewModel(CardTariffAndDetailsViewModel::class)
        }
        localScope.installViewModelBinding(CardTariffAndDetailsViewModel::class, args) {
            // ViewModelProvider returns the instance already stored for the fragment if one
            // exists, so the factory runs only on the first request and a recreated fragment keeps
            // its view model.
            ViewModelProvider(localScope.getInternalFragment(), viewModelFactory)[CardTariffAndDetailsViewModel::class.java]
        }

        block.invoke(localScope.closeOnDestroy())
    }

    companion object
}
